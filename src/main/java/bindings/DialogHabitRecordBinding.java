package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.prilevex.international.shineday.ui.view.LanvoNix;

/**
 * View binding of dialog_habit_record. The record dialog's helpers name some views differently; those
 * names are kept as second fields on the same views: state buttons 0/1/2 (done, pending, failed) are
 * decrease/done, increase/counter and check/skip; the record button confirms; the habit view shows
 * progress; the date text shows the check time; the goal text shows the counted value.
 */
public class DialogHabitRecordBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ShapeableImageView avatar;
    public final MaterialTextView goalText, valueText;
    public final MaterialTextView habitName;
    public final MaterialButton decreaseButton, doneButton;
    public final TextInputEditText contentInput;
    public final MaterialButton recordButton, confirmButton;
    public final ShapeableImageView minus;
    public final MaterialButton increaseButton, counterText;
    public final MaterialTextView date, timeText;
    public final LanvoNix habitView, progressView;
    public final ShapeableImageView plus;
    public final MaterialTextView remark, remarkIcon;
    public final MaterialButton checkButton, skipButton;
    public final ConstraintLayout goalLayout;

    public DialogHabitRecordBinding(MaterialCardView root, ShapeableImageView avatar, MaterialTextView goalText, MaterialTextView habitName, MaterialButton decreaseButton, TextInputEditText contentInput, MaterialButton recordButton, ShapeableImageView minus, MaterialButton increaseButton, MaterialTextView date, LanvoNix habitView, ShapeableImageView plus, MaterialTextView remark, MaterialButton checkButton, ConstraintLayout goalLayout) {
        this.root = root;
        this.avatar = avatar;
        this.goalText = this.valueText = goalText;
        this.habitName = habitName;
        this.decreaseButton = this.doneButton = decreaseButton;
        this.contentInput = contentInput;
        this.recordButton = this.confirmButton = recordButton;
        this.minus = minus;
        this.increaseButton = this.counterText = increaseButton;
        this.date = this.timeText = date;
        this.habitView = this.progressView = habitView;
        this.plus = plus;
        this.remark = this.remarkIcon = remark;
        this.checkButton = this.skipButton = checkButton;
        this.goalLayout = goalLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
