/*
 * Collects flows for the Today page and turns each emitted value into view updates, with the kind
 * choosing the meaning of the value. Kind 0 is a column count that rebuilds the grid layout. Kind
 * 1 is a date that sets the neighbor labels and the title. Kind 2 is a favorite flag that swaps
 * the button icon. Kind 3 is a search mode flag that switches the visible controls and restarts a
 * loader job. Any other kind sets the date and weekday text. Each branch first checks that the
 * page still has a view and drops the value otherwise. Each emission returns Unit without
 * suspending.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.listeners.CallbackRouter;

import com.prilevex.international.shineday.ui.page.TodayPage;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.O_2;
*/

public final class TodayStateCollector implements FlowCollector {
    public final int kind;
    public final TodayPage page;
    /**
     * Holds the loader launched the last time search mode was entered. Only branch 3 reads or
     * writes it, and it belongs to this collector instance.
     */
    private Job searchJob;

    public TodayStateCollector(final TodayPage page, final int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                final var itemsPerRow = ((Number) value).intValue();
                final var page = this.page;
                // An emission that arrives while the page has no view is dropped and not stored,
                // so the layout changes only on a later emission.
                if (page.getView() != null) {
                    page.requireContext();
                    // A new layout manager replaces the old one on each emission; itemsPerRow 2
                    // gives 2 spans.
                    final var layoutManager = new GridLayoutManager(page.requireContext(), itemsPerRow);
                    // The lookup gets the same count, so full-width items span exactly the columns
                    // this manager has.
                    layoutManager.setSpanSizeLookup(new TodayGridSpanLookup(page, itemsPerRow));
                    page.getBinding().recyclerView.setLayoutManager(layoutManager);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final var newDate = (LocalDate) value;
                final var page = this.page;
                if (page.getView() != null) {
                    page.getBinding().previousDateText.setText(newDate.minusDays(1L)
                            .format(page.dateFormatter));
                    page.getBinding().nextDateText.setText(newDate.plusDays(1L)
                            .format(page.dateFormatter));
                    final var binding = page.getBinding();
                    final var viewModel = page.getViewModel();
                    // The title reads the view model's selectedDate, not the emitted value, so the
                    // neighbor labels and the title agree only when the flow emits that date.
                    final var selectedDate = viewModel.selectedDate.getValue();
                    final String newDate2;
                    // Each test calls LocalDate.now() again. Today gives a fixed literal,
                    // yesterday and tomorrow give string resources, and any other date goes
                    // through the view model's formatter.
                    if (Intrinsics.areEqual(selectedDate, LocalDate.now())) {
                        newDate2 = "TODAY";
                    } else if (Intrinsics.areEqual(selectedDate, LocalDate.now()
                            .minusDays(1L))) {
                        newDate2 = viewModel.context.getString(2131886710);
                        Intrinsics.checkNotNullExpressionValue(newDate2, "{\n                applic\u2026.yesterday)\n            }");
                    } else {
                        if (Intrinsics.areEqual(selectedDate, LocalDate.now()
                                .plusDays(1L))) {
                            newDate2 = viewModel.context.getString(2131886671);
                            Intrinsics.checkNotNullExpressionValue(newDate2, "{\n                applic\u2026g.tomorrow)\n            }");
                        } else {
                            // A null selectedDate fails all three comparisons and reaches this
                            // call, where it throws.
                            newDate2 = selectedDate.format(viewModel.currentDateFormatter);
                            Intrinsics.checkNotNullExpressionValue(newDate2, "{\n                _curre\u2026eFormatter)\n            }");
                        }
                    }

                    binding.dateTitleText.setText(newDate2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final var isFavorite = ((Boolean) value).booleanValue();
                final var page = this.page;
                if (page.getView() != null) {
                    // true selects the first drawable resource and false the second.
                    page.getBinding().favoriteButton.setImageResource(isFavorite ? 2131165391 : 2131165378);
                }

                return Unit.INSTANCE;
            }
            case 3: {
                final var inSearchMode = ((Boolean) value).booleanValue();
                final var page = this.page;
                if (page.getView() != null) {
                    if (inSearchMode) {
                        page.getBinding().favoriteButton.setVisibility(View.GONE);
                        page.getBinding().searchView.setVisibility(View.VISIBLE);
                        // A new query listener is attached on every entry into search mode,
                        // replacing the previous one.
                        page.getBinding().searchView.setOnQueryTextListener(new CallbackRouter(page, 2));
                        // Cancelling before relaunching keeps at most one loader from this
                        // collector running.
                        if (searchJob != null) {
                            searchJob.cancel((java.util.concurrent.CancellationException) null);
                        }
                        // Launched in the view lifecycle's scope, so the loader is also cancelled
                        // when the page's view is destroyed.
                        searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(page.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new TodayPageLoader(page).load(c));
                    } else {
                        // Leaving search mode shows the favorite button and hides the search view.
                        page.getBinding().favoriteButton.setVisibility(View.VISIBLE);
                        page.getBinding().searchView.setVisibility(View.GONE);
                    }
                    // Set in both modes, so the favorite button gets a new TodayPageClickListener
                    // of kind 6 after every emission.
                    page.getBinding().favoriteButton.setOnClickListener(new TodayPageClickListener(page, 6));
                }

                return Unit.INSTANCE;
            }
            default: {
                final var newDate = (LocalDate) value;
                final var page = this.page;
                if (page.getView() != null) {
                    // Uses the page's formatter, while the weekday name uses the full form in the
                    // device's default locale.
                    page.getBinding().dateText.setText(newDate.format(page.dateFormatter));
                    page.getBinding().weekdayText.setText(newDate.getDayOfWeek()
                            .getDisplayName(TextStyle.FULL, Locale.getDefault()));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
