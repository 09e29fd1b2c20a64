/*
 * Each keystroke rebuilds the filtered list from the page's full items and submits it. The full
 * list itself never shrinks, so deleting characters brings habits back.
 */
package app.ui.listeners;

import androidx.appcompat.widget.SearchView;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.page.TodayPage;

import java.util.ArrayList;

/**
 * Search box listener. Kind 2 (the Today page): the list keeps the periods and the habits whose
 * name holds the query.
 */
public final class CallbackRouter implements SearchView.OnQueryTextListener {
    public final Object target;
    public final int kind;

    public CallbackRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting reapplies the same filter, so pressing search after typing changes nothing
        // further.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        TodayPage page = (TodayPage) this.target;
        ArrayList filtered = new ArrayList();
        for (Object item : page.items) {
            // contains is case-sensitive, and an empty query matches every name, which restores
            // the whole list.
            if (!(item instanceof Habit) || ((Habit) item).getName().contains(query)) {
                filtered.add(item);
            }
        }
        page.adapter.submitList(filtered);
        // True marks the query as handled.
        return true;
    }
}
