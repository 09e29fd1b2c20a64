/*
 * Formats a progress count for the today page as a three-argument suspend body that takes a count,
 * a total and a continuation. Each call to invoke builds a fresh instance, copies the two numbers
 * into its fields and runs the body at once, which writes them into the page's progress text.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.TodayPage;

import app.view.TodayPageBinding;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import D7.CoroutineIntrinsicsKt;
import S6.Continuation2;
import U6.SuspendLambda;
import a7.SuspendFunction3;
import O6.Unit;
*/

public final class TodayProgressCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke on the fresh copy, never on the instance that is called.
     */
    public int count;
    public int totalCount;
    public final TodayPage page;

    public TodayProgressCoroutine(TodayPage todayPage, Continuation continuation) {
        super(3, continuation);
        this.page = todayPage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int count = ((Number) obj).intValue();
        int totalCount = ((Number) obj2).intValue();
        TodayProgressCoroutine coroutine = new TodayProgressCoroutine(this.page, (Continuation) obj3);
        coroutine.count = count;
        coroutine.totalCount = totalCount;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int count = this.count;
        int totalCount = this.totalCount;
        TodayPage todayPage = this.page;
        Unit result;
        // Without a view the text is left alone, and the result is null instead of Unit.
        if (todayPage.getView() != null) {
            TodayPageBinding binding = todayPage.getBinding();
            // A count of 3 and a total of 5 shows "3 /5".
            binding.progressText.setText(count + " /" + totalCount);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
