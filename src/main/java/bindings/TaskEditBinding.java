/*
 * Holds the views of the yearly page's layout. The four count texts and the year text go to the
 * YearlyBinding parent. The name text, habit icon, edit and share buttons, habit list and toolbar
 * stay in this class, and the root layout is the page's whole view.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.YearlyBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.prilevex.international.shineday.ui.view.HabitView;

/** View binding of the layout that YearlyPage inflates; the five texts are the four counts and the year, in that order. */
public final class TaskEditBinding extends YearlyBinding {
    public final ConstraintLayout root;
    public final MaterialTextView nameText;
    public final HabitView icon;
    public final ShapeableImageView editButton;
    public final ShapeableImageView shareButton;
    public final RecyclerView habitList;
    public final MaterialToolbar toolbar;

    public TaskEditBinding(ConstraintLayout root, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView nameText, HabitView icon, ShapeableImageView editButton, MaterialTextView fourthText, ShapeableImageView shareButton, RecyclerView habitList, MaterialTextView fifthText, MaterialToolbar toolbar) {
        // The texts arrive out of order in the argument list: the fourth comes after the edit
        // button and the fifth after the habit list. They are passed up in first-to-fifth order,
        // so the parent sees the four counts first and then the year.
        super(firstText, secondText, thirdText, fourthText, fifthText);
        this.root = root;
        this.nameText = nameText;
        this.icon = icon;
        this.editButton = editButton;
        this.shareButton = shareButton;
        this.habitList = habitList;
        this.toolbar = toolbar;
    }
}
