/*
 * A click listener that toggles a habit's important flag on a HabitDetailPage, passing two ints
 * fixed at construction. It then shows a snackbar chosen by the flag's new value. The snackbar
 * action is a HabitCounterAction built from the same page and ints.
 */
package app.ui.handlers;

import android.view.View;

import com.prilevex.international.shineday.ui.page.HabitDetailPage;

public final class HabitDetailImportantToggleListener implements View.OnClickListener {
    public final HabitDetailPage page;
    public final int firstIndex;
    public final int secondIndex;

    /**
     * originalAction goes to firstIndex and habitNames to secondIndex. Both are passed unchanged,
     * in that order, to toggleImportant and to HabitCounterAction.
     */
    public HabitDetailImportantToggleListener(HabitDetailPage page, int originalAction, int habitNames) {
        this.page  = page;
        this.firstIndex = originalAction;
        this.secondIndex = habitNames;
    }

    @Override
    public final void onClick(View view) {
        HabitDetailPage fragment = page;
        int first = firstIndex;
        int second = secondIndex;
        HabitDetailPage.toggleImportant(fragment, first, second);
        // The message is chosen after toggleImportant has run, so it describes the new important
        // value.
        fragment.showSnackbarWithAction(fragment.getHabit().getImportant() ? 2131886323 : 2131886324, 2131886678, new HabitCounterAction(fragment, first, second));
    }

}
