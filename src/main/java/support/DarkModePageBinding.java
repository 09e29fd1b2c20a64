/*
 * Holds the views of the habit counter dialog so code can reach them without lookups, and exposes
 * three of the edit fields under a second name each for the confirm handler.
 */
package support;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding of dialog_habit_counter (HabitCounterDialog). */
public final class DarkModePageBinding {
    public final MaterialCardView root;
    public final MaterialSwitch countSwitch;
    public final TextInputEditText dailyGoalEditor;
    public final TextInputEditText quantifierEditor;
    public final MaterialTextView goalQuantifier;
    public final MaterialTextView stepQuantifier;
    public final MaterialButton confirmButton;
    public final TextInputEditText stepEditor;
    /** The confirm handler's (ClickHandler kind 3) names for the quantifier, step and daily-goal fields. */
    public final TextInputEditText counterNameInput, stepInput, dailyGoalInput;

    /**
     * Parameter order matters: dailyGoalEditor precedes quantifierEditor and both are
     * TextInputEditText, so a caller swapping them still compiles but binds each name to the other
     * field.
     */
    public DarkModePageBinding(MaterialCardView root, MaterialSwitch countSwitch, TextInputEditText dailyGoalEditor,
                               TextInputEditText quantifierEditor, MaterialTextView goalQuantifier, MaterialTextView stepQuantifier,
                               MaterialButton confirmButton, TextInputEditText stepEditor) {
        this.root = root;
        this.countSwitch = countSwitch;
        this.dailyGoalEditor = dailyGoalEditor;
        this.quantifierEditor = quantifierEditor;
        this.goalQuantifier = goalQuantifier;
        this.stepQuantifier = stepQuantifier;
        this.confirmButton = confirmButton;
        this.stepEditor = stepEditor;
        // The aliases are the same objects as quantifierEditor, stepEditor and dailyGoalEditor, so
        // text read or set through either name touches one view.
        this.counterNameInput = quantifierEditor;
        this.stepInput = stepEditor;
        this.dailyGoalInput = dailyGoalEditor;
    }
}
