package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.ui.page.MyDayPage;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.ui.adapter.MultiTypeAdapter;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/**
 * Flow collector for MyDayPage. Kind 0 sets the month text; any other value replaces the record
 * list.
 */
public final class MyDayListUpdater implements FlowCollector {
    public final int kind;
    public final MyDayPage page;

    public MyDayListUpdater(MyDayPage myDayPage, int i) {
        this.kind = i;
        this.page = myDayPage;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((MaterialTextView) this.page.getBinding().labelView).setText((String) obj);
                return Unit.INSTANCE;
            default:
                // Each emission builds a new MultiTypeAdapter over the list instead of updating
                // the current one.
                List list = (List) obj;
                ((RecyclerView) this.page.getBinding().listView).setAdapter(new MultiTypeAdapter(7, list));
                return Unit.INSTANCE;
        }
    }
}
