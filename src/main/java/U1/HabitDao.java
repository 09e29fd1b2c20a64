/*
 * Keeps the views of an icon-editing layout: a root, three lists, an icon view, a toolbar and a
 * save text. The constructor stores each argument once, then points two extra fields at existing
 * views. Code reading contentView or habitView therefore reaches the very objects held in
 * optionList and icon.
 */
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
    /** The same views under the names IconEditPackObserver (the pack list) and UiCallback (the icon) read. */
    public final RecyclerView contentView;
    public final HabitView habitView;

    public HabitDao(ConstraintLayout root, RecyclerView colorList, HabitView icon, RecyclerView iconPackList,
                    RecyclerView optionList, MaterialToolbar toolbar, MaterialTextView toolbarSaveButton) {
        this.root = root;
        this.colorList = colorList;
        this.icon = icon;
        this.iconPackList = iconPackList;
        this.optionList = optionList;
        this.toolbar = toolbar;
        this.toolbarSaveButton = toolbarSaveButton;
        // contentView refers to optionList, the same RecyclerView object, so changes made through
        // either field act on that one list.
        this.contentView = optionList;
        this.habitView = icon;
    }
}
