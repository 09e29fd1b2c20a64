/*
 * Holds the views of one reminder row: an on/off switch, the habit's icon and name, and the time
 * text. The constructor stores each view twice, once under its own name and once under a
 * positional alias.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_reminder. */
public final class ItemReminderBinding {
    public final ConstraintLayout root;
    /**
     * The same object as root.
     */
    public final ConstraintLayout rootView;
    public final MaterialSwitch reminderSwitch;
    public final View habitIcon;
    public final MaterialTextView habitName;
    public final MaterialTextView timeView;
    /** The same views, under the names HabitWishTaskAdapter reads. */
    public final View firstView, secondView, thirdView, fourthView;

    public ItemReminderBinding(ConstraintLayout root, MaterialSwitch reminderSwitch, View habitIcon, MaterialTextView habitName, MaterialTextView timeView) {
        this.root = root;
        this.rootView = root;
        this.reminderSwitch = reminderSwitch;
        this.habitIcon = habitIcon;
        this.habitName = habitName;
        this.timeView = timeView;
        // The aliases follow constructor order, switch first and then icon, name and time, so a
        // reader of fourthView gets timeView.
        this.firstView = reminderSwitch;
        this.secondView = habitIcon;
        this.thirdView = habitName;
        this.fourthView = timeView;
    }
}
