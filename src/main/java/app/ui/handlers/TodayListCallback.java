/*
 * Handles updates for the Today page, with the kind fixed at construction. Kind 0 takes a list of
 * items: it logs the list, stores a copy as page.items and submits that copy to the adapter if one
 * exists. Any other kind takes a day count and sets the days text, using a fixed string for 0 and
 * a formatted string otherwise.
 */
package app.ui.handlers;

import android.util.Log;

import com.prilevex.international.shineday.ui.page.TodayPage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for today list updates
 */
public final class TodayListCallback extends Lambda implements Function1 {

    /**
     * 0 selects the list branch; every other value selects the days-text branch.
     */
    public final int kind;
    public final TodayPage page;

    public TodayListCallback(final TodayPage page, final int kind) {
        super(1);
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0: {
                final var newData = (List) value;
                // Logs the whole list, not only its size, on every update.
                Log.d("TodayPage", "dataListSize: " + newData.size() + ", renderDataCollectionView: " + newData);
                // Copying means page.items and the adapter share this new list rather than the
                // caller's list; TodayGridSpanLookup reads page.items.
                final var newItems = new ArrayList<>(newData);
                page.items = newItems;
                final var adapter = page.adapter;
                // With no adapter yet, the items are still stored and only the submit is skipped.
                if (adapter != null)
                    adapter.submitList(newItems);

                return Unit.INSTANCE;
            }
            default: {
                final var days = (Integer) value;
                final var page = this.page;
                // Only an exact 0 takes the fixed text; null and every other count go to the
                // formatted string.
                if (days != null && days.intValue() == 0) {
                    page.getBinding().daysText.setText(2131886483);
                } else {
                    // The count is passed as a format argument, so a value of 5 is placed into
                    // string 2131886669.
                    page.getBinding().daysText.setText(page.getString(2131886669, days));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
