/*
 * Adapts a two-argument callback by checking and unpacking both arguments and forwarding them to a
 * wrapped action. The kind decides the expected types: kind 0 expects a Period and a number, and
 * any other kind expects a Habit and a number. Every call returns Unit, whatever the action
 * returns.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Period;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardingCallback extends Lambda implements Function2 {

    public final int kind;
    public final Function2 action;

    /**
     * The action is cast to Function2 here, so a Lambda that does not implement it fails at
     * construction with ClassCastException.
     */
    public ForwardingCallback(final Lambda action, final int kind) {
        super(2);
        this.kind = kind;
        this.action = (Function2) action;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (kind) {
            case 0: {
                final var period = (Period) first;
                // Any Number is accepted and narrowed to int, so a Long 7 is forwarded as the
                // Integer 7.
                final var version = ((Number) second).intValue();
                // A null first argument throws here, before the action runs.
                Intrinsics.checkNotNullParameter(period, "period");
                action.invoke(period, Integer.valueOf(version));
                return Unit.INSTANCE;
            }
            default: {
                final var habitInfo = (Habit) first;
                final int iconResId = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(habitInfo, "habitInfo");
                action.invoke(habitInfo, Integer.valueOf(iconResId));
                return Unit.INSTANCE;
            }
        }
    }
}
