package U1;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.prilevex.international.shineday.ui.view.HabitView;

/** View binding of fragment_icon_edit (IconEditPage). */
public final class HabitDao {
    public final ConstraintLayout root;
    public final RecyclerView colorList;
    public final HabitView icon;
    public final RecyclerView iconPackList;
    public final RecyclerView optionList;
    public final MaterialToolbar toolbar;
    public final MaterialTextView toolbarSaveButton;

    public HabitDao(ConstraintLayout root, RecyclerView colorList, HabitView icon, RecyclerView iconPackList,
                    RecyclerView optionList, MaterialToolbar toolbar, MaterialTextView toolbarSaveButton) {
        this.root = root;
        this.colorList = colorList;
        this.icon = icon;
        this.iconPackList = iconPackList;
        this.optionList = optionList;
        this.toolbar = toolbar;
        this.toolbarSaveButton = toolbarSaveButton;
    }
}
