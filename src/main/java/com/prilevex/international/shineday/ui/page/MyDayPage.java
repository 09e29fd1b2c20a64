/*
 * Shows a calendar page for the current day. onCreateView inflates the layout, checks that each
 * required child view exists and keeps the needed ones in a binding. onViewCreated then links the
 * toolbar to navigation, labels the weekday header, sets up a scrollable month calendar around the
 * current month and shows today's year and date. Loading the day's records runs in the ViewModel's
 * scope, while two collectors run in the view lifecycle's scope and stop with the view. getBinding
 * works only between onCreateView and onDestroyView, so all view access must happen within that
 * window.
 */
package com.prilevex.international.shineday.ui.page;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import dialog.ProviderLambda;
import app.ui.handlers.DayCellBinder;
import app.ui.handlers.MyDayHeaderCollector;
import app.ui.handlers.MyDayItemsCollector;
import app.ui.handlers.MyDayPageLambda;
import app.ui.handlers.ViewModelSupplier;
import app.viewmodel.jobs.DayRecordsLoader;

/* Shrunk library names; the code below uses the real classes instead:
import toolbar.BillingLogger;
*/
import androidx.navigation.ui.NavigationUI;

import provider.ChannelProvider;

/* Shrunk library names; the code below uses the real classes instead:
import holder.FirebaseInstanceHolder;
*/
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import binding.DarkModePageBinding;

/* Shrunk library names; the code below uses the real classes instead:
import lazy.Lazy;
import lazy.LazyDelegate;
*/
import kotlin.Lazy;

/* Shrunk library names; the code below uses the real classes instead:
import collections.CollectionsUtil;
import collections.IndexUtils;
import collections.ViewChildrenIterator;
*/
import androidx.core.view.ViewGroupKt;
import kotlin.collections.CollectionsKt;

/* Shrunk library names; the code below uses the real classes instead:
import app.billing.RequestState;
*/

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
*/
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

/* Shrunk library names; the code below uses the real classes instead:
import internal.Intrinsics;
import internal.ManageBlocksUpdater;
import internal.ReflectionFactory;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import com.prilevex.international.shineday.viewmodel.MyDayViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;

/* Shrunk library names; the code below uses the real classes instead:
import colors.ContextColorHelper;
*/
import androidx.core.content.ContextCompat;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/* Shrunk library names; the code below uses the real classes instead:
import coroutines.CoroutineBuilders;
*/
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* Shrunk library names; the code below uses the real classes instead:
import events.EventChannel;
*/
import androidx.navigation.NavController;

/* Shrunk library names; the code below uses the real classes instead:
import query.CursorQueryHelper;
*/
import com.kizitonwose.calendar.core.ExtensionsKt;

/* Shrunk library names; the code below uses the real classes instead:
import views.ViewBindingFinder;
*/
import androidx.viewbinding.ViewBindings;

public final class MyDayPage extends Hilt_MyDayPage {

	/**
	 * Holds the views found in onCreateView and is set to null in onDestroyView, so no view
	 * outlives its lifetime; read it through getBinding, which throws while it is null.
	 */
	public DarkModePageBinding binding;
	/**
	 * Built once at construction with the default locale: abbreviated month, then a two-digit day,
	 * so day 5 prints as 05. A later locale change does not reach it.
	 */
	public final DateTimeFormatter dateFormatter;
	/**
	 * Made by createViewModelLazy; the MyDayViewModel is only obtained on the first getValue,
	 * which getViewModel performs.
	 */
	public final Lazy viewModelLazy;
	/**
	 * Its value is cast to NavController and linked to the toolbar in onViewCreated.
	 */
	public final Lazy toolbarInsets;

	public MyDayPage() {
		final ChannelProvider resolver = new ChannelProvider(this, 18);
		// Default Kotlin lazy, so the resolver runs at most once, on first use in onViewCreated.
		this.toolbarInsets = LazyKt.lazy(resolver);
		final FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(29, this);
		// Lazy without locking: the owner producer runs once on first read, and that one owner
		// then serves the store, extras and factory suppliers passed below, so the first read must
		// come from a single thread.
		final Lazy viewModelProducer = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, 22));
		this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyDayViewModel.class), new ViewModelSupplier(viewModelProducer, 12), new ViewModelSupplier(viewModelProducer, 13), new FragmentFactoryLambda(this, viewModelProducer, 21));
		this.dateFormatter = DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault());
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
		final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflated without attaching to the container; the returned root is attached by the
		// fragment machinery.
		final View rootView = inflater.inflate(2131427407, container, false);
		// viewId always holds the id of the lookup in progress, so when any lookup returns null
		// the nesting falls through to the throw below, which names that id.
		int viewId = 2131230896;
		final CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, 2131230896);
		if (calendarView != null) {
			viewId = 2131230897;
			// Some views, such as this one, are only required to exist and are not kept in the
			// binding.
			if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131230897) != null) {
				viewId = 2131230900;
				final LinearLayoutCompat calendarTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131230900);
				if (calendarTitle != null) {
					viewId = 2131231327;
					final MaterialTextView dayView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231327);
					if (dayView != null) {
						viewId = 2131231348;
						final MaterialTextView labelView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231348);
						if (labelView != null) {
							viewId = 2131231382;
							if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231382) != null) {
								viewId = 2131231492;
								if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231492) != null) {
									viewId = 2131231493;
									final RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131231493);
									if (listView != null) {
										viewId = 2131231576;
										if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131231576) != null) {
											viewId = 2131231582;
											if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231582) != null) {
												viewId = 2131231583;
												if ((MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231583) != null) {
													viewId = 2131231704;
													final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, 2131231704);
													if (toolbar != null) {
														viewId = 2131231782;
														final MaterialTextView yearView = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131231782);
														if (yearView != null) {
															// The cast assumes the layout's top view is a
															// ConstraintLayout; only the eight references passed
															// here are reachable later through the binding.
															this.binding = new DarkModePageBinding((ConstraintLayout) rootView, calendarView,
																calendarTitle, dayView, labelView, listView, toolbar, yearView);
															final ConstraintLayout root = (ConstraintLayout) this.getBinding().root;
															Intrinsics.checkNotNullExpressionValue(root, "binding.root");
															return root;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a required child is missing; the id is turned into its resource name
		// for the message.
		final String resourceId = rootView.getResources().getResourceName(viewId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Dropping the reference lets the destroyed views be collected; getBinding throws from
		// here until the next onCreateView.
		this.binding = null;
	}

	@Override
	public final void onViewCreated(final View view, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		final MaterialToolbar toolbar = (MaterialToolbar) this.getBinding().toolbar;
		Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
		// Lets the toolbar take its title and up navigation from the NavController held in
		// toolbarInsets.
		NavigationUI.setupWithNavController(toolbar, (NavController) this.toolbarInsets.getValue());
		// One weekday list drives both the header labels and the calendar's first day, so header
		// columns and grid columns start on the same weekday.
		final ArrayList daysOfWeek = (ArrayList) ExtensionsKt.daysOfWeek();
		final LinearLayoutCompat calendarTitle = (LinearLayoutCompat) this.getBinding().calendarTitle;
		Intrinsics.checkNotNullExpressionValue(calendarTitle, "binding.calendarTitle");
		// Label each header cell with the short name of its weekday
		final Iterator iterator = ViewGroupKt.iterator(calendarTitle);
		// index walks daysOfWeek in step with the header's children; each child must be a
		// MaterialTextView, and there must be no more children than weekdays, or the cast or get
		// throws.
		int index = 0;
		while (iterator.hasNext()) {
			final View item = (View) iterator.next();
			Intrinsics.checkNotNullParameter(item, "it");
			final TextView textView = (MaterialTextView) item;
			final int nextIndex = index + 1;
			// Guards against the counter wrapping past Integer.MAX_VALUE into a negative index.
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			final DayOfWeek dayOfWeek = (DayOfWeek) daysOfWeek.get(index);
			textView.setText(dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
			index = nextIndex;
		}
		final YearMonth now = YearMonth.now();
		// 100 months on each side is 8 years and 4 months, so the calendar spans 201 months with
		// the current month in the middle.
		final YearMonth startMonth = now.minusMonths(100L);
		final YearMonth endMonth = now.plusMonths(100L);
		// setup with the range and first weekday comes before scrollToMonth, so the target month
		// already lies inside the configured range.
		final DarkModePageBinding calendarBinding = this.getBinding();
		Intrinsics.checkNotNullExpressionValue(startMonth, "startMonth");
		Intrinsics.checkNotNullExpressionValue(endMonth, "endMonth");
		// The calendar gets the first entry of daysOfWeek, together with the month
		// range.
		final DayOfWeek weekDay = (DayOfWeek) CollectionsKt.first(daysOfWeek);
		((CalendarView) calendarBinding.calendarView).setup(startMonth, endMonth, weekDay);
		((CalendarView) this.getBinding().calendarView).scrollToMonth(now);
		// today is read once and shared by the loader, the year and date texts and the day binder,
		// so they all agree even if the page stays open past midnight.
		final LocalDate today = LocalDate.now();
		final MyDayViewModel viewModel = this.getViewModel();
		Intrinsics.checkNotNullExpressionValue(today, "today");
		// Launched in the ViewModel's scope, so loading today's records is not cancelled when only
		// the view is destroyed.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new DayRecordsLoader(viewModel, today).load(c));
		// A mutable box seeded with today and handed to the day binder; code holding it can
		// replace the stored date, and every holder of the same box sees the change.
		final Ref.ObjectRef manageBlocksUpdater = new Ref.ObjectRef();
		manageBlocksUpdater.element = today;
		final DarkModePageBinding binding = this.getBinding();
		// The year is shown as a plain number, for example 2 digits per century plus year, with no
		// grouping separators.
		final String year = String.valueOf(today.getYear());
		((MaterialTextView) binding.yearView).setText(year);
		final DarkModePageBinding binding2 = this.getBinding();
		final String format = today.format(this.dateFormatter);
		((MaterialTextView) binding2.dayView).setText(format);
		// The same handler class serves twice: built with 1 here as the day binder's callback, and
		// with 0 below as the month scroll listener.
		final MyDayPageLambda onDateSelected = new MyDayPageLambda(this, 1);
		// The three colors are read from resources on each view creation; requireContext throws if
		// the page is not attached to a context.
		final int type = ContextCompat.getColor(this.requireContext(), 2131034167);
		final int color = ContextCompat.getColor(this.requireContext(), 2131034957);
		final int type2 = ContextCompat.getColor(this.requireContext(), 2131034274);
		final DarkModePageBinding binding3 = this.getBinding();
		// Argument order differs from the reading order: the binder takes the second color first,
		// then today, then the first and third colors.
		final DayCellBinder value = new DayCellBinder(manageBlocksUpdater, color, today, type, type2, this, onDateSelected);
		((CalendarView) binding3.calendarView).setDayBinder(value);
		final DarkModePageBinding binding4 = this.getBinding();
		final MyDayPageLambda onMonthScroll = new MyDayPageLambda(this, 0);
		((CalendarView) binding4.calendarView).setMonthScrollListener(onMonthScroll);
		// Both collectors run in the view lifecycle's scope, so they are cancelled with the view
		// and restarted on the next onViewCreated.
		BuildersKt.launch(
			LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new MyDayHeaderCollector(this).collect(c)
		);
		BuildersKt.launch(
			LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new MyDayItemsCollector(this).collect(c)
		);
	}

	/**
	 * Every view access in this page goes through here; the exception marks a call made before
	 * onCreateView or after onDestroyView.
	 */
	public final DarkModePageBinding getBinding() {
		final DarkModePageBinding binding;
		if ((binding = this.binding) == null) {
			throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
		}
		return binding;
	}

	/**
	 * The first call creates or fetches the MyDayViewModel; later calls return the same instance.
	 */
	public final MyDayViewModel getViewModel() {
		return (MyDayViewModel) this.viewModelLazy.getValue();
	}
}
