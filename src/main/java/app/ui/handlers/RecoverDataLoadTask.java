/*
 * Coroutine body that completes a successful load of the recovery file list by hiding the page's
 * progress indicator and attaching an adapter built beforehand to the file list. create copies the
 * page and adapter into a new instance bound to the given continuation, and invoke starts that
 * instance with Unit.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter;
import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecoverDataLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Already filled by the caller; this task only installs it on the view.
     */
    public final MultiTypeAdapter adapter;
    public final RecoverDataPage page;

    public RecoverDataLoadTask(RecoverDataPage recoverDataPage, MultiTypeAdapter multiTypeAdapter, Continuation continuation) {
        super(2, continuation);
        this.page = recoverDataPage;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecoverDataLoadTask(this.page, this.adapter, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((RecoverDataLoadTask) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume throws here, leaving the indicator visible and the list without an
        // adapter.
        ResultKt.throwOnFailure(obj);
        ((CircularProgressIndicator) this.page.getBinding().progressIndicator).hide();
        ((RecyclerView) this.page.getBinding().fileList).setAdapter(this.adapter);
        return Unit.INSTANCE;
    }
}
