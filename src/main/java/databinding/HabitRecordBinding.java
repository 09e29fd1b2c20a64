/*
 * A subclass of the dialog_habit_record binding whose constructor forwards its fifteen views
 * unchanged.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.DialogHabitRecordBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.prilevex.international.shineday.ui.view.LanvoNix;

/** The record dialog's name for the binding of dialog_habit_record. */
public final class HabitRecordBinding extends DialogHabitRecordBinding {
    /**
     * Four MaterialButtons, four MaterialTextViews and three ShapeableImageViews share types, so
     * swapping two of them compiles but wires the wrong view.
     */
    public HabitRecordBinding(MaterialCardView root, ShapeableImageView avatar, MaterialTextView goalText, MaterialTextView habitName, MaterialButton decreaseButton, TextInputEditText contentInput, MaterialButton recordButton, ShapeableImageView minus, MaterialButton increaseButton, MaterialTextView date, LanvoNix habitView, ShapeableImageView plus, MaterialTextView remark, MaterialButton checkButton, ConstraintLayout goalLayout) {
        super(root, avatar, goalText, habitName, decreaseButton, contentInput, recordButton, minus, increaseButton, date, habitView, plus, remark, checkButton, goalLayout);
    }
}
