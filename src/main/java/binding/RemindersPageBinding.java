package binding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_reminders (RemindersPage). */
public final class RemindersPageBinding {
    public final ConstraintLayout root;
    public final MaterialSwitch reminderSwitch;
    public final LinearLayoutCompat enableNotificationLayout;
    /** The same view as enableNotificationLayout, under the name CallbackRouter reads. */
    public final LinearLayoutCompat promptLayout;
    /** The same view again, under the name RemindersPageLambda reads. */
    public final LinearLayoutCompat tipsLayout;
    /** The same switch, under the name RemindersPage reads. */
    public final MaterialSwitch switchView;
    public final MaterialTextView textView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public RemindersPageBinding(ConstraintLayout root, MaterialSwitch reminderSwitch, LinearLayoutCompat enableNotificationLayout, MaterialTextView textView, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.reminderSwitch = reminderSwitch;
        this.enableNotificationLayout = enableNotificationLayout;
        this.promptLayout = enableNotificationLayout;
        this.tipsLayout = enableNotificationLayout;
        this.switchView = reminderSwitch;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
