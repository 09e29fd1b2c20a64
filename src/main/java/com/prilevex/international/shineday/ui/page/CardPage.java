/*
 * Shows one card page: it inflates its layout into a CardPageBinding, then fills the year/month,
 * day and weekday labels from one lazily computed LocalDate. After that it starts four coroutines
 * in the view lifecycle scope, attaches a text watcher to the remark field and attaches a click
 * handler to the action layout. The binding is the shared state: it is set in onCreateView and
 * cleared in onDestroyView, and getBinding throws outside that window, so anything that touches
 * views must run while the view exists. updateRemarkState shows the remark text and its divider
 * for a non-empty note and hides both otherwise.
 */
package com.prilevex.international.shineday.ui.page;

/* Shrunk library names; the code below uses the real classes instead:
import holders.FirebaseInstanceHolder;
*/
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.listeners.ClickHandler;
import listeners.RemarkTextWatcher;

/* Shrunk library names; the code below uses the real classes instead:
import lazy.Lazy;
import lazy.LazyValue;
*/
import kotlin.Lazy;
import androidx.navigation.NavArgsLazy;

/* Shrunk library names; the code below uses the real classes instead:
import app.billing.ReminderDao;
*/
import app.billing.RequestState;

import app.view.CardPageBinding;

/* Shrunk library names; the code below uses the real classes instead:
import views.ViewBindingFinder;
*/
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.lifecycle.O_2;
*/
import androidx.lifecycle.LifecycleOwnerKt;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import dialog.OwnerLazyFactory;
import dialog.OwnerStoreLambda;

/* Shrunk library names; the code below uses the real classes instead:
import intrinsics.Intrinsics;
import intrinsics.Reflection;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/* The collectors are suspend functions (app.ui.handlers.Card*Kt), launched below as lambdas:
import app.ui.handlers.CardItemCollector;
import app.ui.handlers.CardMetaCollector;
*/
import app.ui.handlers.CardPageArgs;
import app.ui.handlers.CardPageLambda;
/* The collectors are suspend functions (app.ui.handlers.Card*Kt), launched below as lambdas:
import app.ui.handlers.CardStatusCollector;
import app.ui.handlers.CardStatusRefresher;
*/
import app.ui.handlers.CardItemCollectorKt;
import app.ui.handlers.CardMetaCollectorKt;
import app.ui.handlers.CardStatusCollectorKt;
import app.ui.handlers.CardStatusRefresherKt;

import com.prilevex.international.shineday.model.vo.CardCheckInfo;
import com.prilevex.international.shineday.viewmodel.CardViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

/* Shrunk library names; the code below uses the real classes instead:
import coroutines.CoroutineBuilders;
*/
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CardPage extends Hilt_CardPage {

    /**
     * Non-null only from onCreateView until onDestroyView; read it through getBinding so that a
     * late or early access fails with an IllegalStateException carrying a message, not with a bare
     * NullPointerException.
     */
    public CardPageBinding binding;
    /**
     * Holder built in the constructor from the CardViewModel class and three producer lambdas;
     * getViewModel reads its value and casts it to CardViewModel on each call.
     */
    public final RequestState viewModel;
    /**
     * NavArgsLazy builds CardPageArgs from the Bundle its argument producer returns, and it does
     * so on first access, not when the page is constructed.
     */
    public final NavArgsLazy viewModelDelegate;

    /**
     * Computed on the first getValue by CardPageLambda with selector 1; LazyKt.lazy without a mode
     * uses the synchronized mode, so the initializer runs at most once even across threads.
     */
    public final Lazy lazyValue;

    /**
     * Read as a LocalDate in onViewCreated; the first read computes it and the later reads reuse
     * that same value.
     */
    public final Lazy dateLazy;
    public final DateTimeFormatter monthFormatter;
    public final DateTimeFormatter dayFormatter;

    /**
     * Starts as a non-null CardCheckInfo built from zeros and null, so any code that reads it
     * before it is reassigned still gets an object rather than null.
     */
    public CardCheckInfo checkInfo;

    public Editable editableText;

    /**
     * Only creates holders, lazies and formatters; nothing here touches a view or reads an
     * argument, so every field is ready before onCreateView runs.
     */
    public CardPage() {
        CardPage cardPage = this;
        // Producer with selector 10 wrapping this page; it is handed to OwnerLazyFactory on the
        // next line.
        final FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(10, cardPage);
        // LazyThreadSafetyMode.NONE takes no lock, so this lazy must only be read from a single
        // thread; the three lambdas below share it, so they all see one resolved owner.
        Lazy parentFragmentViewModels = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerLazyFactory(ownerProducer, 6));
        this.viewModel = new RequestState(Reflection.getOrCreateKotlinClass(CardViewModel.class), new OwnerStoreLambda(parentFragmentViewModels, 10), new FragmentFactoryLambda(cardPage, parentFragmentViewModels, 5), new OwnerStoreLambda(parentFragmentViewModels, 11));
        this.lazyValue = LazyKt.lazy(new CardPageLambda(this, 1));
        // Selector 9 supplies the argument Bundle that NavArgsLazy turns into CardPageArgs.
        this.viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CardPageArgs.class), new FragmentArgumentProvider(9, cardPage));
        this.dateLazy = LazyKt.lazy(new CardPageLambda(this, 0));
        // The pattern prints a four-digit year, then " / ", then the month padded to two digits,
        // so month 3 appears as 03.
        this.monthFormatter = DateTimeFormatter.ofPattern("yyyy / MM");
        // "dd" pads the day of the month to two digits, so day 7 appears as 07.
        this.dayFormatter = DateTimeFormatter.ofPattern("dd");
        this.checkInfo = new CardCheckInfo(0, 0, 0, 7, null);
    }

    /**
     * Static, so helpers holding a page can call it; a null string and an empty string take the
     * same hidden branch, because TextUtils.isEmpty returns true for both.
     */
    public static final void updateRemarkState(CardPage page, String str) {
        // 0 is View.VISIBLE; the same value is applied to the text and to the divider so that they
        // appear together.
        int n = 0;
        if (str != null && !TextUtils.isEmpty(str)) {
            page.getBinding().remarkText.setText(String.valueOf(str));
            page.getBinding().remarkText.setVisibility(n);
            page.getBinding().remarkDivider.setVisibility(n);
        } else {
            // 8 is View.GONE, so the hidden remark and divider also give up their layout space
            // instead of leaving a gap.
            page.getBinding().remarkText.setVisibility(8);
            page.getBinding().remarkDivider.setVisibility(8);
        }
    }

    /**
     * Inflates with attachToRoot false, because the fragment adds the returned view to its
     * container itself; it then looks up each required child in a fixed order and stops at the
     * first one that is missing.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root;
        int id;
        String resourceName;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131427390, viewGroup, false);
        // i holds the id being looked up, so a missing view can be reported
        int i = 2131230905;
        // Many lookups, this one included, only check that a view exists and keep no reference;
        // only the views passed to the CardPageBinding constructor are stored.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230905) != null) {
            i = 2131230912;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131230912);
            if (shapeableImageView != null) {
                i = 2131230914;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131230914);
                if (materialTextView != null) {
                    i = 2131230980;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131230980);
                    if (nestedScrollView != null) {
                        i = 2131231013;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231013);
                        if (materialTextView2 != null) {
                            i = 2131231014;
                            if (ViewBindings.findChildViewById(view, 2131231014) != null) {
                                i = 2131231047;
                                MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231047);
                                if (materialTextView3 != null) {
                                    i = 2131231048;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231048) != null) {
                                        i = 2131231051;
                                        if (ViewBindings.findChildViewById(view, 2131231051) != null) {
                                            i = 2131231052;
                                            if (ViewBindings.findChildViewById(view, 2131231052) != null) {
                                                i = 2131231053;
                                                View viewFind = ViewBindings.findChildViewById(view, 2131231053);
                                                if (viewFind != null) {
                                                    i = 2131231054;
                                                    if (ViewBindings.findChildViewById(view, 2131231054) != null) {
                                                        i = 2131231055;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231055);
                                                        if (constraintLayout2 != null) {
                                                            i = 2131231056;
                                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231056) != null) {
                                                                i = 2131231057;
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231057) != null) {
                                                                    i = 2131231089;
                                                                    if (ViewBindings.findChildViewById(view, 2131231089) != null) {
                                                                        i = 2131231116;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231116);
                                                                        if (constraintLayout3 != null) {
                                                                            i = 2131231117;
                                                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231117) != null) {
                                                                                i = 2131231460;
                                                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231460);
                                                                                if (materialTextView4 != null) {
                                                                                    i = 2131231461;
                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231461) != null) {
                                                                                        i = 2131231475;
                                                                                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, 2131231475);
                                                                                        if (circularProgressIndicator != null) {
                                                                                            i = 2131231489;
                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231489);
                                                                                            if (constraintLayout4 != null) {
                                                                                                i = 2131231500;
                                                                                                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131231500);
                                                                                                if (textInputEditText != null) {
                                                                                                    i = 2131231501;
                                                                                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231501);
                                                                                                    if (materialTextView5 != null) {
                                                                                                        i = 2131231527;
                                                                                                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131231527);
                                                                                                        if (shapeableImageView2 != null) {
                                                                                                            i = 2131231530;
                                                                                                            MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231530);
                                                                                                            if (materialTextView6 != null) {
                                                                                                                i = 2131231581;
                                                                                                                if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231581) != null) {
                                                                                                                    i = 2131231590;
                                                                                                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231590);
                                                                                                                    if (materialTextView7 != null) {
                                                                                                                        i = 2131231592;
                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231592) != null) {
                                                                                                                            i = 2131231593;
                                                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231593) != null) {
                                                                                                                                i = 2131231704;
                                                                                                                                if ((MaterialToolbar) ViewBindings.findChildViewById(view, 2131231704) != null) {
                                                                                                                                    i = 2131231756;
                                                                                                                                    MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231756);
                                                                                                                                    if (materialTextView8 != null) {
                                                                                                                                        i = 2131231779;
                                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231779) != null) {
                                                                                                                                            i = 2131231783;
                                                                                                                                            MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231783);
                                                                                                                                            if (materialTextView9 != null) {
                                                                                                                                                // Reached only when every lookup above returned a
                                                                                                                                                // view; the inflated root is cast to
                                                                                                                                                // ConstraintLayout and passed first, followed by the
                                                                                                                                                // kept children.
                                                                                                                                                this.binding = new CardPageBinding((ConstraintLayout) view, shapeableImageView, materialTextView, nestedScrollView, materialTextView2, materialTextView3, viewFind, constraintLayout2, constraintLayout3, materialTextView4, circularProgressIndicator, constraintLayout4, textInputEditText, materialTextView5, shapeableImageView2, materialTextView6, materialTextView7, materialTextView8, materialTextView9);
                                                                                                                                                root = getBinding().root;
                                                                                                                                                // Kotlin's null check on the returned root; it
                                                                                                                                                // throws if the binding somehow holds a null root,
                                                                                                                                                // instead of returning null to the fragment.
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
        // Reached only after a lookup returned null; i still holds the id of that missing view,
        // and getResourceName turns the id into its resource name for the exception message.
        id = i;
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * super runs first, then the binding is dropped, so the page keeps no views after its view is
     * destroyed and any later getBinding call throws.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        this.binding = null;
    }

    /**
     * The date labels are set synchronously before any coroutine is launched, so they do not
     * depend on the work the collectors do.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Shown at once; nothing in this method hides it again.
        getBinding().progressIndicator.show();
        // This is the first read of dateLazy, which computes the date; the next two lines reuse
        // the cached value, so all three labels describe the same day.
        getBinding().yearMonthText.setText(((LocalDate) this.dateLazy.getValue()).format(this.monthFormatter));
        getBinding().dayText.setText(((LocalDate) this.dateLazy.getValue()).format(this.dayFormatter));
        // TextStyle.FULL in the default locale prints the whole weekday name, in the device's
        // current language.
        getBinding().weekdayText.setText(((LocalDate) this.dateLazy.getValue()).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()));
        // Every coroutine here runs in the view lifecycle owner's scope, so it is cancelled when
        // the view lifecycle ends, which happens before onDestroyView clears the binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CardStatusRefresherKt.cardStatusRefresher(this, c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CardMetaCollectorKt.cardMetaCollector(this, c));

        // The remark field is fetched through the non-null check so that the watcher is attached
        // to a real view.
        TextInputEditText textInputEditText = getBinding().remark;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.remark");
        // RemarkTextWatcher with selector 3 receives each edit of the remark field for the life of
        // that view.
        textInputEditText.addTextChangedListener(new RemarkTextWatcher(this, 3));

        // ClickHandler with selector 8 handles taps on the action layout.
        getBinding().actionLayout.setOnClickListener(new ClickHandler(this, 8));

        // Two more collectors start after the listeners are attached; all four coroutines run
        // concurrently in the same scope and in no guaranteed order relative to each other.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CardItemCollectorKt.cardItemCollector(this, c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> CardStatusCollectorKt.cardStatusCollector(this, c));
    }

    /**
     * Returns the binding, or throws IllegalStateException when it is called before onCreateView
     * or after onDestroyView.
     */
    public final CardPageBinding getBinding() {
        CardPageBinding cardPageBinding = this.binding;
        if (cardPageBinding != null) {
            return cardPageBinding;
        }
        throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
    }

    /**
     * requireContext throws IllegalStateException when the page is not attached, so call this only
     * while the fragment is attached; resId must name a string resource.
     */
    public final void showToast(int resId) {
        android.widget.Toast.makeText(requireContext(), resId, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** updateRemarkState as CardPageBinder names it. */
    public static void applyNotes(CardPage page, String notes) {
        updateRemarkState(page, notes);
    }

    /**
     * Reads the holder's value on each call; the cast throws ClassCastException if the holder
     * yields any type other than CardViewModel.
     */
    public final CardViewModel getViewModel() {
        return (CardViewModel) this.viewModel.getValue();
    }
}
