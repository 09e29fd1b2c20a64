/*
 * Runs on the data backup page after a backup step fails. It hides the progress indicator, then
 * branches on the exception type. For a UserRecoverableAuthIOException it launches the page's
 * openDocumentLauncher with a copy of the cause's intent. Any other exception shows a fixed
 * snackbar message. invoke builds a fresh instance through create and runs its body with Unit.
 */
package app.ui.handlers;

import android.content.Intent;

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DataBackupErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DataBackupPage page;
    public final Exception error;

    public DataBackupErrorCoroutine(final DataBackupPage page, final Exception ex, final Continuation continuation) {
        super(2, continuation);
        this.page = page;
        this.error = ex;

    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new DataBackupErrorCoroutine(page, error, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // The arguments are cast, so the first must be a CoroutineScope and the second a
        // Continuation. create ignores the scope and copies only the page, the error and the
        // continuation.
        return ((DataBackupErrorCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed resumption throws here, before the indicator or any message is touched.
        kotlin.ResultKt.throwOnFailure(result);
        final var indicator = ((CircularProgressIndicator) page.getBinding().progressIndicator);
        indicator.hide();

        // Only this exception type reaches the launcher; every other error, including other IO
        // errors, ends in the generic snackbar.
        if (error instanceof final UserRecoverableAuthIOException recoverable) {
            final var request = recoverable.getCause();
            final var intent = request.getIntent();
            // A null intent is passed on as null; otherwise the launcher receives a new Intent
            // copied from the cause's intent.
            final var clonedIntent = intent == null ? null : new Intent(intent);
            page.openDocumentLauncher.launch(clonedIntent);
        } else {
            page.showSnackbar(2131886137);
        }

        return Unit.INSTANCE;
    }
}
