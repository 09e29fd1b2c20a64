/*
 * Handles settings switch changes. Each kind launches a different view model job in the view
 * model's scope, passing the switch's new checked state: kind 0 launches SettingReset, kind 1
 * SettingSave, and any other kind SettingToggle. The listener returns right after the launch, and
 * the work happens in the coroutine.
 */
package app.ui.handlers;

import android.widget.CompoundButton;


import app.viewmodel.jobs.SettingReset;
import app.viewmodel.jobs.SettingSave;
import app.viewmodel.jobs.SettingToggle;

import com.prilevex.international.shineday.ui.page.SettingPage;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.O_2;
*/

/**
 * Listener for setting switches
 */
public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * 0 selects SettingReset, 1 selects SettingSave, and every other value selects SettingToggle.
     */
    public final int kind;
    public final SettingPage page;

    public SettingToggleListener(final SettingPage page, final int kind) {
        this.kind = kind;
        this.page = page;
    }

    /**
     * buttonView is ignored; only the kind and isChecked decide what runs.
     */
    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        switch (kind) {
            case 0: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                final var viewModel = page.getViewModel();
                // isChecked is captured by the lambda, so the job sees the state at this change
                // even if the switch flips again before the job runs. Rapid toggles launch
                // separate jobs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SettingReset.SettingReset(viewModel, isChecked, c));
                return;
            }
            case 1: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                final var viewModel = page.getViewModel();
                // Same scope as the other branches, so this job is cancelled with the view model
                // rather than with the page's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SettingSave.SettingSave(viewModel, isChecked, c));
                return;
            }
            default: {
                final var page = this.page;
                Intrinsics.checkNotNullParameter(page, "this$0");
                final var viewModel = page.getViewModel();
                // Reached by every kind other than 0 and 1, so an unexpected kind still launches
                // SettingToggle.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> SettingToggle.SettingToggle(viewModel, isChecked, c));
            }
        }
    }
}
