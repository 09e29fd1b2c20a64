package app.ui.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that makes one suspend call and ends with Unit: the compiled form of `launch { call() }`, for the
 * callers that build their body as a class (`new X(args, null)`). A subclass holds the call's arguments, makes a
 * fresh copy of itself in create, and makes the call in call.
 */
public abstract class SingleCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;

    protected SingleCallCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    /** The suspend call, given this coroutine as its continuation; COROUTINE_SUSPENDED when it suspends. */
    protected abstract Object call(Continuation continuation);

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SingleCallCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (call(this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
