/*
 * Sets how many grid columns each Today list item takes. An item of type 0 takes one column and
 * every other type takes the full row. With spanCount 3, a type 0 item uses 1 of 3 spans and a
 * type 1 item uses all 3.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.TodayPage;

/**
 * Grid span size lookup for Today list
 */
public final class TodayGridSpanLookup extends androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup {

    public final TodayPage page;
    public final int spanCount;

    public TodayGridSpanLookup(final TodayPage page, final int spanCount) {
        this.page = page;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(final int position) {
        // Reads page.items at call time, so the answer follows whichever list is stored on the
        // page then; position must be inside that list.
        final int type = ((com.prilevex.international.shineday.model.entity.Listable) page.items.get(position)).type();

        return switch (type) {
            case 0 -> 1;
            default -> spanCount;
        };
    }
}
