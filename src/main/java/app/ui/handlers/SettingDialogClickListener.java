package app.ui.handlers;

import android.content.DialogInterface;


import app.dao.ResetRecordsJob;

import com.prilevex.international.shineday.ui.page.SettingPage;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.O_2;
*/

/**
 * Dialog click listener for setting actions
 */
public final class SettingDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final SettingPage page;

    public SettingDialogClickListener(final SettingPage page, final int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // kind 0 starts the indicator and clears the cache. Any other value resets the records.
        switch (kind) {
            case 0: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                ((CircularProgressIndicator) page.getBinding().progressIndicator).show();
                // CacheClearer runs on l7.G_2.b, not on the caller's thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(page.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new CacheClearer(page).clear(c));
                return;
            }
            default: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                final var repo = page.getViewModel().recordRepository;
                repo.getClass();
                final var job = new ResetRecordsJob(repo, null);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> job.execute(c));
                /* Library code the shrinker merged in; it can't compile here and nothing calls it:
                final var emptyContext = S6.j_2.a;
                final var newContext = l7.y_2.k(emptyContext, emptyContext, true);
                final var scope = l7.G_2.a;
                // Adds l7.G_2.a only when newContext is not already it and holds no S6.e.a
                // element, so an element already present is kept.
                final var contextWithDefaultDispatcher = newContext != scope && newContext.l0(S6.e.a) == null
                        ? newContext.C(scope)
                        : newContext;
                // The reset runs in its own coroutine, not bound to the page's lifecycle.
                final var coroutine = new l7.q0_2(contextWithDefaultDispatcher, true);
                coroutine.S(1, coroutine, job);
                */

                // Shown right after the job starts, before the reset has finished.
                page.showSnackbar(2131886185);
            }
        }
    }
}
