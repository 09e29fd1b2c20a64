/*
 * Collects flow values into the my day page. Kind 0 writes a string into the month text, and any
 * other kind installs a MultiTypeAdapter over the emitted list in the record list.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.ui.page.MyDayPage;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.ui.adapter.MultiTypeAdapter;
/* Shrunk library names; the code below uses the real classes instead:
import O6.Unit;
import S6.Continuation2;
import o7.FlowCollector;
*/
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MyDayListUpdater implements FlowCollector {
    public final int kind;
    public final MyDayPage page;

    public MyDayListUpdater(MyDayPage myDayPage, int i) {
        this.kind = i;
        this.page = myDayPage;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Neither branch suspends; each returns Unit straight away.
        switch (this.kind) {
            case 0:
                ((MaterialTextView) this.page.getBinding().monthText).setText((String) obj);
                return Unit.INSTANCE;
            default:
                // Each emission builds a new adapter, which replaces the one from the previous
                // emission.
                List list = (List) obj;
                ((RecyclerView) this.page.getBinding().recordList).setAdapter(new MultiTypeAdapter(7, list));
                return Unit.INSTANCE;
        }
    }
}
