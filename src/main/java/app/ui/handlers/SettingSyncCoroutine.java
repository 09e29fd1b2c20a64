/*
 * Runs after a settings operation finishes. It hides the settings page's progress indicator and
 * shows one of two snackbar messages, chosen by the enabled flag captured at construction. invoke
 * runs a fresh instance built by create with Unit.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.ui.page.SettingPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine that hides the progress indicator and shows the result message
 */
public final class SettingSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction and carried into every instance that create makes, so a re-created
     * coroutine shows the same message.
     */
    public final boolean enabled;
    public final SettingPage page;

    public SettingSyncCoroutine(final SettingPage page, final boolean enabled, final Continuation continuation) {
        super(2, continuation);
        this.page = page;
        this.enabled = enabled;

    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new SettingSyncCoroutine(page, enabled, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((SettingSyncCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resumption throws before the indicator is hidden.
        ResultKt.throwOnFailure(result);
        final var indicator = ((CircularProgressIndicator) page.getBinding().progressIndicator);
        indicator.hide();

        // true shows 2131886185 and false shows 2131886187, so an instance built with enabled =
        // false shows the second one.
        page.showSnackbar(enabled ? 2131886185 : 2131886187);

        return Unit.INSTANCE;
    }
}
