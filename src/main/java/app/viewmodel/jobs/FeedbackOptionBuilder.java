/*
 * Suspend function of two booleans that turns the first into a list of feedback settings options;
 * the second is unboxed and ignored. Kind 0 always returns FEEDBACK, with its enable flag set to
 * the first boolean. Any other kind returns FEEDBACK only when that boolean is true, and an empty
 * list otherwise. invoke hands the flag to a new builder and runs it at once.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.vo.SettingOption;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FeedbackOptionBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public boolean enabled;
    public final int kind;

    public FeedbackOptionBuilder(int arity, Continuation continuation, int kind)
    {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2)
    {
        int kind = this.kind;
        boolean flag = ((Boolean)obj).booleanValue();
        ((Boolean)obj1).booleanValue();
        Continuation continuation = (Continuation)obj2;
        switch (kind)
        {
            case 0:
            {
                FeedbackOptionBuilder builder = new FeedbackOptionBuilder(3, continuation, 0);
                builder.enabled = flag;
                return builder.invokeSuspend(Unit.INSTANCE);
            }
            default:
            {
                FeedbackOptionBuilder builder = new FeedbackOptionBuilder(3, continuation, 1);
                builder.enabled = flag;
                return builder.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        switch (kind)
        {
            case 0:
            {
                kotlin.ResultKt.throwOnFailure(obj);
                boolean flag = enabled;
                ArrayList list = new ArrayList(2);
                SettingOption option = SettingOption.FEEDBACK;
                // FEEDBACK is a single enum constant, so setEnable changes the flag that every
                // holder of FEEDBACK sees, including lists returned by earlier calls.
                option.setEnable(flag);
                list.add(option);
                return list;
            }
            default:
            {
                kotlin.ResultKt.throwOnFailure(obj);
                boolean flag = enabled;
                ArrayList list = new ArrayList(2);
                if (flag)
                {
                    list.add(SettingOption.FEEDBACK);
                }
                return list;
            }
        }
    }
}
