/*
 * A suspend function of two numbers that returns the first minus the second as an Integer. invoke
 * reads both with intValue, makes a fresh instance holding them and runs the body at once, so 10
 * and 3 give 7.
 */
package app.dao;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SubtractLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int left;
    public int right;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int v1 = ((Number) p1).intValue();
        int v2 = ((Number) p2).intValue();
        Continuation continuation = (Continuation) p3;
        SubtractLambda result = new SubtractLambda(3, continuation);
        result.left = v1;
        result.right = v2;
        return result.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // int arithmetic wraps on overflow: Integer.MIN_VALUE minus 1 gives Integer.MAX_VALUE.
        int subtract = this.left - this.right;
        return subtract;
    }

    public SubtractLambda(int argCount, Continuation continuation) {
        super(argCount, continuation);
    }
}
