package com.prilevex.international.shineday.ui.page;

import bindings.BillingLogger;
import bindings.TaskEditBinding;

import util.FirebaseInstanceHolder;

import app.work.dispatch.UiCallback;

import lazy.LazyHolder;
import lazy.LazyValue;

import collection.EmptyItems;

import app.billing.ReminderDao;
import app.billing.RequestState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A_2;
import androidx.fragment.app.b0_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.imagecache.ImageLoader;
import app.imagecache.ImageLoaderHolder;

import runtime.Intrinsics;
import runtime.KotlinClasses;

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

import imagerequest.ImageRequestBuilder;

import events.EventChannel;

import app.ui.adapter.RecordAdapter;
import viewbinding.ViewBindingFinder;

/**
 * Header page for one habit's yearly view: shows the habit, wires the share and edit buttons, and
 * observes three view model states.
 */
public final class YearlyPage extends Hilt_YearlyPage {

  public TaskEditBinding binding;

  public final LazyHolder habitProvider;

  public final LazyHolder toolbarInset;

  public final RequestState viewModel;

  public final ReminderDao pageViewModel;

  /**
   * The holders only wrap providers. Their values are first read with getValue in onViewCreated.
   */
  public YearlyPage() {
    // Selector 1 yields the value later cast to EventChannel for the toolbar. Selector 0, below,
    // yields the Habit shown in the header.
    YearlyHabitArgsProvider yearlyHabitArgsProvider =
        new YearlyHabitArgsProvider(this, 1);
    LazyHolder lazy = new LazyHolder(yearlyHabitArgsProvider);
    this.toolbarInset = lazy;
    this.pageViewModel = new ReminderDao(KotlinClasses.of(YearlyPageArgs.class),
        new FragmentProducer(15, this));
    yearlyHabitArgsProvider = new YearlyHabitArgsProvider(this, 0);
    lazy = new LazyHolder(yearlyHabitArgsProvider);
    this.habitProvider = lazy;
    FragmentProducer ownerProducer = new FragmentProducer(16, this);
    final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerProducer, 7);
    // The store, extras and factory providers below all share ownerLazy, so all three resolve
    // against the same owner.
    LazyValue ownerLazy = FirebaseInstanceHolder.createLazy(viewModelStoreProvider);
    this.viewModel = A_2.d(this, KotlinClasses.of(YearlyViewModel.class),
        new LazyOwnerProvider(ownerLazy, 12),
        new LazyOwnerProvider(ownerLazy, 13),
        new ViewModelFactoryProvider(this, ownerLazy, 6));
  }

  /**
   * Valid only between onCreateView and H(). Outside that window binding is null and this throws.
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
    Intrinsics.f(inflater, "inflater");
    // attachToRoot is false because the returned view is attached by the fragment machinery.
    // Attaching it here too would add it twice.
    View view = inflater.inflate(2131427424, container, false);
    // id always holds the last ID looked up, so when a lookup fails, the error below names that
    // first missing view.
    int id = 2131230937;
    MaterialTextView firstText = (MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131230937);
    if (firstText != null) {
      id = 2131230938;
      // Lookups whose result is dropped still make the view mandatory, even though it is not kept
      // in the binding.
      if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131230938) != null) {
        id = 2131230980;
        if ((ConstraintLayout) ViewBindingFinder.findChildViewById(view, 2131230980) != null) {
          id = 2131230998;
          MaterialTextView secondText = (MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131230998);
          if (secondText != null) {
            id = 2131231044;
            if (ViewBindingFinder.findChildViewById(view, 2131231044) != null) {
              id = 2131231049;
              if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231049) != null) {
                id = 2131231125;
                MaterialTextView thirdText = (MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231125);
                if (thirdText != null) {
                  id = 2131231126;
                  if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231126) != null) {
                    id = 2131231199;
                    MaterialTextView nameText = (MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231199);
                    if (nameText != null) {
                      id = 2131231220;
                      HabitView icon = (HabitView) ViewBindingFinder.findChildViewById(view, 2131231220);
                      if (icon != null) {
                        id = 2131231323;
                        if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231323) != null) {
                          id = 2131231324;
                          if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231324) != null) {
                            id = 2131231328;
                            if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231328) != null) {
                              id = 2131231330;
                              if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231330) != null) {
                                id = 2131231332;
                                if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231332) != null) {
                                  id = 2131231333;
                                  if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231333)
                                      != null) {
                                    id = 2131231334;
                                    if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231334)
                                        != null) {
                                      id = 2131231335;
                                      if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231335)
                                          != null) {
                                        id = 2131231336;
                                        if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231336)
                                            != null) {
                                          id = 2131231341;
                                          if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231341)
                                              != null) {
                                            id = 2131231342;
                                            if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231342)
                                                != null) {
                                              id = 2131231344;
                                              if ((MaterialTextView) ViewBindingFinder.findChildViewById(view, 2131231344)
                                                  != null) {
                                                id = 2131231408;
                                                ShapeableImageView editButton = (ShapeableImageView) ViewBindingFinder
                                                    .findChildViewById(view, 2131231408);
                                                if (editButton != null) {
                                                  id = 2131231460;
                                                  MaterialTextView fourthText = (MaterialTextView) ViewBindingFinder
                                                      .findChildViewById(view, 2131231460);
                                                  if (fourthText != null) {
                                                    id = 2131231471;
                                                    ShapeableImageView shareButton = (ShapeableImageView) ViewBindingFinder
                                                        .findChildViewById(view, 2131231471);
                                                    if (shareButton != null) {
                                                      id = 2131231493;
                                                      RecyclerView habitList = (RecyclerView) ViewBindingFinder
                                                          .findChildViewById(view, 2131231493);
                                                      if (habitList != null) {
                                                        id = 2131231590;
                                                        MaterialTextView fifthText = (MaterialTextView) ViewBindingFinder
                                                            .findChildViewById(view, 2131231590);
                                                        if (fifthText != null) {
                                                          id = 2131231592;
                                                          if ((MaterialTextView) ViewBindingFinder
                                                              .findChildViewById(view, 2131231592) != null) {
                                                            id = 2131231704;
                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindingFinder
                                                                .findChildViewById(view, 2131231704);
                                                            if (toolbar != null) {
                                                              // The arguments are positional. Reordering them
                                                              // would store, for example, the second text view
                                                              // under the first one's field.
                                                              TaskEditBinding binding = new TaskEditBinding(
                                                                  (ConstraintLayout) view, firstText,
                                                                  secondText, thirdText, nameText, icon, editButton,
                                                                  fourthText, shareButton, habitList, fifthText, toolbar);
                                                              this.binding = binding;
                                                              // The root is the inflated view itself, so it must
                                                              // stay a ConstraintLayout in the layout file.
                                                              ConstraintLayout constraintLayout =
                                                                  (ConstraintLayout) getBinding().root;
                                                              Intrinsics.e(constraintLayout, "binding.root");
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
    // Reached only when some lookup returned null. id then names that view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  // Releases the binding together with the view.
  @Override
  public final void H() {
    J = true;
    // Any getBinding call after this throws until onCreateView runs again.
    this.binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.f(view, "view");
    // The base call runs first; all work below goes through getBinding, which needs onCreateView
    // to have run.
    super.onViewCreated(view, savedInstanceState);
    // Toolbar setting
    MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
    Intrinsics.e(toolbar, "binding.toolbar");
    // The toolbar value is read here, the first time that holder is used.
    BillingLogger.setupToolbar(toolbar, (EventChannel) this.toolbarInset.getValue());

    // Habit info
    ((MaterialTextView) getBinding().nameText).setText(((Habit) this.habitProvider.getValue()).getName());
    // The icon is loaded through the image loader. The habit color is applied right after the
    // request is queued.
    HabitView habitView = (HabitView) getBinding().icon;
    Intrinsics.e(habitView, "binding.icon");
    String iconPath = ((Habit) this.habitProvider.getValue()).getIconPath();
    ImageLoader imageLoader = ImageLoaderHolder.getImageLoader(habitView.getContext());
    ImageRequestBuilder request = new ImageRequestBuilder(habitView.getContext());
    request.data = iconPath;
    request.target(habitView);
    imageLoader.enqueue(request.build());
    ((HabitView) getBinding().icon).setHabitColor(((Habit) this.habitProvider.getValue()).getColor());

    // The selector passed with this, 0 here and 1 for the edit button, is the only difference
    // between the two listeners.
    ShapeableImageView shareButton = (ShapeableImageView) getBinding().shareButton;
    YearNavigationListener yearNavigationListener = new YearNavigationListener(this, 0);
    ((ShapeableImageView) shareButton).setOnClickListener(yearNavigationListener);
    ShapeableImageView editButton = (ShapeableImageView) getBinding().editButton;
    YearNavigationListener yearNavigationListener2 = new YearNavigationListener(this, 1);
    ((ShapeableImageView) editButton).setOnClickListener(yearNavigationListener2);

    // The list starts with EmptyItems. The sunState observer is the only code here that receives
    // this adapter afterwards.
    RecordAdapter adapter = new RecordAdapter();
    adapter.items = EmptyItems.INSTANCE;
    RecyclerView habitList = (RecyclerView) getBinding().habitList;
    habitList.setAdapter(adapter);

    // Each of the three states is read through its own getValue call on the same view model
    // holder.
    final YearlyViewModel yearModel = (YearlyViewModel) this.viewModel.getValue();
    final z_2 monthResult = yearModel.monthState;
    final b0_2 owner = u();
    // Selector 0 handles monthState; selector 1, below, handles reportState.
    final YearlyPageObserver YearlyPageObserver = new YearlyPageObserver(this, 0);
    monthResult.d(owner, new ObserverFunctionWrapper(8, YearlyPageObserver));

    final YearlyViewModel viewModel = (YearlyViewModel) this.viewModel.getValue();
    final z_2 reportResult = viewModel.reportState;
    final b0_2 owner2 = u();
    final YearlyPageObserver reportObserver = new YearlyPageObserver(this, 1);
    reportResult.d(owner2, new ObserverFunctionWrapper(8, reportObserver));

    final YearlyViewModel viewModel2 = (YearlyViewModel) this.viewModel.getValue();
    final z_2 shineResult = viewModel2.sunState;
    final b0_2 owner3 = u();
    final UiCallback shineObserver = new UiCallback(adapter, 14);
    shineResult.d(owner3, new ObserverFunctionWrapper(8, shineObserver));
  }
}
