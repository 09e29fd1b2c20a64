/*
 * Holds one task row's views (a date text, a name text and a check box) and, in the same order,
 * View-typed aliases of those three views.
 */
package app.viewbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_task. */
public final class SettingOptionBinding {
    public final ConstraintLayout root;
    public final MaterialTextView dateView;
    public final MaterialTextView nameView;
    public final MaterialCheckBox checkBox;
    /** The same views, under the names HabitWishTaskAdapter reads. */
    public final View firstView, secondView, thirdView;

    public SettingOptionBinding(ConstraintLayout root, MaterialTextView dateView, MaterialTextView nameView, MaterialCheckBox checkBox) {
        this.root = root;
        this.dateView = dateView;
        this.nameView = nameView;
        this.checkBox = checkBox;
        // firstView is dateView, secondView is nameView and thirdView is checkBox. Typed as View,
        // they need a cast before their text or checked state can be set.
        this.firstView = dateView;
        this.secondView = nameView;
        this.thirdView = checkBox;
    }
}
