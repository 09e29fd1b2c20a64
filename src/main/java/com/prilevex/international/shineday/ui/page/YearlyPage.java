/*
 * Fragment screen that shows one Habit's name, icon and colour, a toolbar, two image buttons and a
 * RecyclerView of records, and observes the monthState, reportState and sunState LiveData of a
 * YearlyViewModel. The constructor only builds lazies for the Habit, the NavController, the
 * YearlyPageArgs and the view model, so nothing is resolved while the fragment is being
 * constructed. onCreateView inflates the layout, checks each required child and builds the
 * TaskEditBinding. onViewCreated then reads the lazies, fills the views and registers observers on
 * the view lifecycle owner. onDestroyView nulls the binding, after which getBinding throws.
 */
package com.prilevex.international.shineday.ui.page;

/* Shrunk library names; the code below uses the real classes instead:
import bindings.BillingLogger;
*/
import androidx.navigation.ui.NavigationUI;
import bindings.TaskEditBinding;

/* Shrunk library names; the code below uses the real classes instead:
import util.FirebaseInstanceHolder;
*/
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.work.dispatch.UiCallback;

/* Shrunk library names; the code below uses the real classes instead:
import lazy.LazyHolder;
import lazy.LazyValue;
*/
import kotlin.Lazy;

/* Shrunk library names; the code below uses the real classes instead:
import collection.EmptyItems;
*/
import kotlin.collections.CollectionsKt;

/* Shrunk library names; the code below uses the real classes instead:
import app.billing.ReminderDao;
import app.billing.RequestState;
*/
import androidx.navigation.NavArgsLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.A_2;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.z_2;
*/
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/* Shrunk library names; the code below uses the real classes instead:
import app.imagecache.ImageLoader;
*/
import coil.ImageLoader;
import app.imagecache.ImageLoaderHolder;

/* Shrunk library names; the code below uses the real classes instead:
import runtime.Intrinsics;
import runtime.KotlinClasses;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.ViewModelStoreProvider;
import app.ui.handlers.YearNavigationListener;
import app.ui.handlers.YearlyHabitArgsProvider;
import app.ui.handlers.YearlyPageObserver;
import app.ui.handlers.FragmentProducer;
import app.ui.handlers.YearlyPageArgs;
import app.ui.handlers.LazyOwnerProvider;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.ObserverFunctionWrapper;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.view.HabitView;
import com.prilevex.international.shineday.viewmodel.YearlyViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/* Shrunk library names; the code below uses the real classes instead:
import imagerequest.ImageRequestBuilder;
*/
import coil.request.ImageRequest;

/* Shrunk library names; the code below uses the real classes instead:
import events.EventChannel;
*/
import androidx.navigation.NavController;

import app.ui.adapter.RecordAdapter;
/* Shrunk library names; the code below uses the real classes instead:
import viewbinding.ViewBindingFinder;
*/
import androidx.viewbinding.ViewBindings;

public final class YearlyPage extends Hilt_YearlyPage {

  /**
   * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the fragment has
   * a view; read it through getBinding, which turns a null into an IllegalStateException with a
   * clear message instead of a later NullPointerException.
   */
  public TaskEditBinding binding;

  /**
   * Its value is read as the Habit whose name, icon path and colour fill the header; the first
   * read in onViewCreated runs the YearlyHabitArgsProvider, and every later read returns that same
   * cached instance.
   */
  public final Lazy habitProvider;

  /**
   * Its value is used as the NavController the toolbar is wired to, whatever the field name
   * suggests; it is first resolved in onViewCreated, not here.
   */
  public final Lazy toolbarInset;

  /**
   * Produced by createViewModelLazy; the YearlyViewModel is fetched from its store on the first
   * getValue and the same instance is returned after that.
   */
  public final Lazy viewModel;

  /** The view model holder under the name YearNavigationListener reads it by. */
  public final Lazy viewModelLazy;

  /**
   * Builds YearlyPageArgs lazily, from the bundle its FragmentProducer supplies, on first access.
   */
  public final NavArgsLazy argsLazy;

  /**
   * Only builds lazies and none of their providers runs here, which matters because a fragment has
   * no arguments, host or view while it is being constructed. The two YearlyHabitArgsProvider
   * instances differ only in their second argument: 1 feeds toolbarInset and 0 feeds
   * habitProvider.
   */
  public YearlyPage() {
    YearlyHabitArgsProvider yearlyHabitArgsProvider =
        new YearlyHabitArgsProvider(this, 1);
    Lazy lazy = LazyKt.lazy(yearlyHabitArgsProvider);
    this.toolbarInset = lazy;
    this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(YearlyPageArgs.class),
        new FragmentProducer(15, this));
    yearlyHabitArgsProvider = new YearlyHabitArgsProvider(this, 0);
    lazy = LazyKt.lazy(yearlyHabitArgsProvider);
    this.habitProvider = lazy;
    FragmentProducer ownerProducer = new FragmentProducer(16, this);
    final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerProducer, 7);
    // ownerLazy is shared by all three producers below, so the owner is resolved once;
    // LazyThreadSafetyMode.NONE skips locking, which holds only while it is read from one thread,
    // as fragment callbacks are.
    Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewModelStoreProvider);
    // By the library's signature, the two LazyOwnerProvider arguments are the store producer and
    // the creation-extras producer, and the ViewModelFactoryProvider supplies the factory; all
    // three draw on ownerLazy.
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(YearlyViewModel.class),
        new LazyOwnerProvider(ownerLazy, 12),
        new LazyOwnerProvider(ownerLazy, 13),
        new ViewModelFactoryProvider(this, ownerLazy, 6));
    // This is the same Lazy object, not a second view model lazy, so either field yields the
    // identical YearlyViewModel.
    this.viewModelLazy = this.viewModel;
  }

  /**
   * Throws IllegalStateException before onCreateView has run or after onDestroyView; between those
   * two calls it returns the binding built from the inflated layout.
   */
  public final TaskEditBinding getBinding() {
    TaskEditBinding binding = this.binding;
    if (binding == null) {
      throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?"
          .toString());
    }
    return binding;
  }

  // Every listed child view is required; a missing one is reported by its resource name.
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself; container only supplies layout params.
    View view = inflater.inflate(2131427424, container, false);
    // id always holds the id of the lookup about to run, so when any lookup returns null, control
    // drops out of every nested if to the throw at the end with that id. For example, if
    // everything before the HabitView is found but that lookup returns null, the message names the
    // HabitView's resource.
    int id = 2131230937;
    MaterialTextView firstText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131230937);
    if (firstText != null) {
      id = 2131230938;
      // Several children, like this one, are only checked for presence and not kept; the binding
      // keeps eleven of them plus the root.
      if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131230938) != null) {
        id = 2131230980;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230980) != null) {
          id = 2131230998;
          MaterialTextView secondText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131230998);
          if (secondText != null) {
            id = 2131231044;
            if (ViewBindings.findChildViewById(view, 2131231044) != null) {
              id = 2131231049;
              if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231049) != null) {
                id = 2131231125;
                MaterialTextView thirdText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231125);
                if (thirdText != null) {
                  id = 2131231126;
                  if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231126) != null) {
                    id = 2131231199;
                    MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231199);
                    if (nameText != null) {
                      id = 2131231220;
                      HabitView icon = (HabitView) ViewBindings.findChildViewById(view, 2131231220);
                      if (icon != null) {
                        id = 2131231323;
                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231323) != null) {
                          id = 2131231324;
                          if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231324) != null) {
                            id = 2131231328;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231328) != null) {
                              id = 2131231330;
                              if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231330) != null) {
                                id = 2131231332;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231332) != null) {
                                  id = 2131231333;
                                  if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231333)
                                      != null) {
                                    id = 2131231334;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231334)
                                        != null) {
                                      id = 2131231335;
                                      if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231335)
                                          != null) {
                                        id = 2131231336;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231336)
                                            != null) {
                                          id = 2131231341;
                                          if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231341)
                                              != null) {
                                            id = 2131231342;
                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231342)
                                                != null) {
                                              id = 2131231344;
                                              if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231344)
                                                  != null) {
                                                id = 2131231408;
                                                ShapeableImageView editButton = (ShapeableImageView) ViewBindings
                                                    .findChildViewById(view, 2131231408);
                                                if (editButton != null) {
                                                  id = 2131231460;
                                                  MaterialTextView fourthText = (MaterialTextView) ViewBindings
                                                      .findChildViewById(view, 2131231460);
                                                  if (fourthText != null) {
                                                    id = 2131231471;
                                                    ShapeableImageView shareButton = (ShapeableImageView) ViewBindings
                                                        .findChildViewById(view, 2131231471);
                                                    if (shareButton != null) {
                                                      id = 2131231493;
                                                      RecyclerView habitList = (RecyclerView) ViewBindings
                                                          .findChildViewById(view, 2131231493);
                                                      if (habitList != null) {
                                                        id = 2131231590;
                                                        MaterialTextView fifthText = (MaterialTextView) ViewBindings
                                                            .findChildViewById(view, 2131231590);
                                                        if (fifthText != null) {
                                                          id = 2131231592;
                                                          if ((MaterialTextView) ViewBindings
                                                              .findChildViewById(view, 2131231592) != null) {
                                                            id = 2131231704;
                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings
                                                                .findChildViewById(view, 2131231704);
                                                            if (toolbar != null) {
                                                              // The inflated root itself is cast to
                                                              // ConstraintLayout here, so a layout with another
                                                              // root type fails with ClassCastException rather
                                                              // than with the missing-view message.
                                                              TaskEditBinding binding = new TaskEditBinding(
                                                                  (ConstraintLayout) view, firstText,
                                                                  secondText, thirdText, nameText, icon, editButton,
                                                                  fourthText, shareButton, habitList, fifthText, toolbar);
                                                              this.binding = binding;
                                                              // Read back through getBinding, which cannot throw
                                                              // here because the field was assigned on the line
                                                              // before.
                                                              ConstraintLayout constraintLayout =
                                                                  (ConstraintLayout) getBinding().root;
                                                              Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                              return constraintLayout;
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
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the last id tried into a
    // readable resource name for the message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  // Releases the binding together with the view.
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // From here on getBinding throws until the next onCreateView. The observers added in
    // onViewCreated are bound to the view lifecycle owner, so LiveData drops them when that
    // lifecycle is destroyed and does not call them again.
    this.binding = null;
  }

  /**
   * Runs after onCreateView, so getBinding is non-null for the whole method. No step waits on
   * another: the image load is only enqueued, and the LiveData values arrive later through the
   * observers.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Toolbar setting
    MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
    Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
    // Ties the toolbar's title and up button to the NavController's current destination; this is
    // the first read of toolbarInset, so its provider runs here.
    NavigationUI.setupWithNavController(toolbar, (NavController) this.toolbarInset.getValue());

    // Habit info
    ((MaterialTextView) getBinding().nameText).setText(((Habit) this.habitProvider.getValue()).getName());
    HabitView habitView = (HabitView) getBinding().icon;
    Intrinsics.checkNotNullExpressionValue(habitView, "binding.icon");
    // Each read of habitProvider returns the same cached Habit, so the name, icon path and colour
    // all come from one object.
    String iconPath = ((Habit) this.habitProvider.getValue()).getIconPath();
    ImageLoader imageLoader = ImageLoaderHolder.getImageLoader(habitView.getContext());
    ImageRequest.Builder request = new ImageRequest.Builder(habitView.getContext());
    request.data(iconPath);
    request.target(habitView);
    // enqueue returns at once while Coil loads the image in the background and writes it into the
    // HabitView when ready; the colour set next does not wait for it.
    imageLoader.enqueue(request.build());
    ((HabitView) getBinding().icon).setHabitColor(((Habit) this.habitProvider.getValue()).getColor());

    ShapeableImageView shareButton = (ShapeableImageView) getBinding().shareButton;
    // Both buttons get a YearNavigationListener holding this fragment; only the second argument
    // differs, 0 for the share button and 1 for the edit button.
    YearNavigationListener yearNavigationListener = new YearNavigationListener(this, 0);
    ((ShapeableImageView) shareButton).setOnClickListener(yearNavigationListener);
    ShapeableImageView editButton = (ShapeableImageView) getBinding().editButton;
    YearNavigationListener yearNavigationListener2 = new YearNavigationListener(this, 1);
    ((ShapeableImageView) editButton).setOnClickListener(yearNavigationListener2);

    RecordAdapter adapter = new RecordAdapter();
    // The list starts empty, so the RecyclerView can be attached and laid out before any value
    // arrives from the view model.
    adapter.items = CollectionsKt.emptyList();
    RecyclerView habitList = (RecyclerView) getBinding().habitList;
    habitList.setAdapter(adapter);

    // The first getValue creates or fetches the YearlyViewModel; the two later reads return the
    // same instance.
    final YearlyViewModel yearModel = (YearlyViewModel) this.viewModel.getValue();
    final LiveData monthResult = yearModel.monthState;
    final LifecycleOwner owner = getViewLifecycleOwner();
    final YearlyPageObserver YearlyPageObserver = new YearlyPageObserver(this, 0);
    // Because the observer uses the view lifecycle owner rather than the fragment, it is active
    // only while the view is at least started, gets the latest value when it becomes active, and
    // is dropped with the view. A view created again later gets fresh observers from this method.
    monthResult.observe(owner, new ObserverFunctionWrapper(8, YearlyPageObserver));

    final YearlyViewModel viewModel = (YearlyViewModel) this.viewModel.getValue();
    final LiveData reportResult = viewModel.reportState;
    final LifecycleOwner owner2 = getViewLifecycleOwner();
    final YearlyPageObserver reportObserver = new YearlyPageObserver(this, 1);
    // reportState is set up the same way, with a YearlyPageObserver built with 1 instead of 0.
    reportResult.observe(owner2, new ObserverFunctionWrapper(8, reportObserver));

    final YearlyViewModel viewModel2 = (YearlyViewModel) this.viewModel.getValue();
    final LiveData shineResult = viewModel2.sunState;
    final LifecycleOwner owner3 = getViewLifecycleOwner();
    // The adapter is not kept in a field; besides the RecyclerView, this callback is the only
    // thing holding it, so nothing else in this class can reach it after this method returns.
    final UiCallback shineObserver = new UiCallback(adapter, 14);
    shineResult.observe(owner3, new ObserverFunctionWrapper(8, shineObserver));
  }
}
