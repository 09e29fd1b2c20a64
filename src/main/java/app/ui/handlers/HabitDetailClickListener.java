/*
 * A click listener that a HabitDetailPage attaches to its controls, with kind choosing the
 * reaction to a tap. Kinds 0, 1 and 4 navigate to other destinations carrying the page's current
 * habit. Kind 2 toggles archiving and shows a snackbar whose action runs the toggle again through
 * HabitDetailActionFunction. Kind 3 opens a confirmation dialog. Any other kind opens a time
 * picker whose result flows into HabitDetailChangeHandler.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.dialog.TimePicker;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;

import java.time.LocalDateTime;

public final class HabitDetailClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction. Values 5 and above, and negative ones, reach the default branch.
     */
    public final int kind;
    public final HabitDetailPage page;

    public HabitDetailClickListener(HabitDetailPage targetPage, int kind) {
        this.kind  = kind;
        this.page  = targetPage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HabitDetailPage fragment = this.page;
                NavController navController = fragment.getNavController();
                // The habit is read at click time, not when the listener is built, so the page's
                // current habit is what gets passed.
                Habit habitInfo = fragment.getHabit();
                navController.navigate(new YearlyReportDirections(habitInfo));
                return;
            }
            case 1: {
                HabitDetailPage fragment = this.page;
                NavController navController = fragment.getNavController();
                Habit habitInfo = fragment.getHabit();
                navController.navigate(new AllLogsDirections(habitInfo));
                return;
            }
            case 2: {  //归档
                HabitDetailPage fragment = this.page;
                HabitDetailPage.toggleArchive(fragment);
                // The message is chosen from getArchive after the toggle, so it reflects the new
                // state. The action HabitDetailActionFunction kind 2 calls toggleArchive once
                // more.
                fragment.showSnackbarWithAction(fragment.getHabit().getArchive() ? 2131886307 : 2131886306, 2131886678, new HabitDetailActionFunction(fragment, 2));
                return;
            }
            case 3: {
                HabitDetailPage fragment = this.page;
                Context context = fragment.requireContext();
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(context);
                // The title is written straight into the builder's params.
                dialog.setTitle(2131886241);
                dialog.setMessage(2131886242);
                // The positive button hands the page to PageDialogClickListener with kind 1. The
                // negative button uses NoOpClickListener.
                dialog.setPositiveButton(2131886216, new PageDialogClickListener(fragment, 1));
                dialog.setNegativeButton(2131886170, new NoOpClickListener());
                dialog.create().show();
                return;
            }
            case 4: {
                HabitDetailPage fragment = this.page;
                NavController navController = fragment.getNavController();

                // Unlike kinds 0 and 1, these directions are built empty, and the habit is put
                // into their arguments map under "habitInfo".
                EditHabitDirections navDirections = new EditHabitDirections();
                Habit habitInfo = fragment.getHabit();

                navDirections.arguments.put("habitInfo", habitInfo);

                navController.navigate(navDirections);
                return;
            }
            // Handles kind 5 and any other value. The picker starts at the current time and
            // reports the choice to HabitDetailChangeHandler kind 1, which shows and stores it.
            default: {
                HabitDetailPage fragment = this.page;
                LocalDateTime time = LocalDateTime.now();
                HabitDetailChangeHandler onTimePicked = new HabitDetailChangeHandler(fragment, 1);
                // The picker is shown on the parent fragment manager under the tag "timePicker".
                new TimePicker(time, onTimePicked).show(fragment.getParentFragmentManager(), "timePicker");
                return;
            }
        }
    }
}
