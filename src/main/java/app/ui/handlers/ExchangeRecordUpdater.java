/*
 * Collects values from a flow into the exchange record page, and kind chooses the target. Kind 0
 * writes a number into the count text, and any other kind installs a new RecordAdapter over the
 * emitted list.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.ui.page.ExchangeRecordPage;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.ui.adapter.RecordAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import O6.Unit;
import S6.Continuation2;
import o7.FlowCollector;
*/

public final class ExchangeRecordUpdater implements FlowCollector {
    public final int kind;
    public final ExchangeRecordPage page;

    public ExchangeRecordUpdater(ExchangeRecordPage exchangeRecordPage, int i) {
        this.kind = i;
        this.page = exchangeRecordPage;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result;
        switch (this.kind) {
            // Takes intValue, so a Long or Double emission is truncated to an int before it is
            // shown as decimal text.
            case 0:
                ((MaterialTextView) this.page.getBinding().countText).setText(String.valueOf(((Number) obj).intValue()));
                result = Unit.INSTANCE;
                break;
            default:
                // A new adapter is built on each emission and replaces the previous one rather
                // than updating it.
                RecordAdapter adapter = new RecordAdapter((List) obj);
                ((RecyclerView) this.page.getBinding().recordList).setAdapter(adapter);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
