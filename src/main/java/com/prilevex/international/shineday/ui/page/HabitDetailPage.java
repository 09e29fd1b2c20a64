/*
 * Shows one habit on a fragment screen. onCreateView inflates the layout, checks that every
 * required child view exists and keeps them in a HabitDetailBinding, which stays non-null until
 * onDestroyView clears it. onViewCreated fills the views from one lazily obtained Habit, ties the
 * toolbar to navigation and sets up a calendar 100 months either side of the current one. It also
 * starts three coroutines and one LiveData observer tied to the view lifecycle, and attaches click
 * listeners. The static toggleArchive and toggleImportant flip a flag on that same cached Habit,
 * save it through the view model's repository and refresh the matching view, so the first
 * rendering and later toggles share one mutable object.
 */
package com.prilevex.international.shineday.ui.page;

import androidx.navigation.ui.NavigationUI;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.view.ViewGroupKt;

import androidx.navigation.NavArgsLazy;

import databinding.HabitDetailBinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.L_2;
*/
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.b0_2;
*/
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.n_2;
*/
/* Shrunk library names; the code below uses the real classes instead:
import androidx.lifecycle.O_2;
*/
/* Shrunk library names; the code below uses the real classes instead:
import androidx.lifecycle.z_2;
*/

import coil.Coil;

import app.habit.dialog.FragmentArgumentProvider;
import providers.ViewModelProducer;
import app.habit.dialog.FragmentFactoryLambda;
import providers.FragmentProviderLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import binders.DayClickListener;

import app.messaging.CallbackRouter;

import app.ui.handlers.HabitDetailClickListener;
import app.ui.handlers.HabitDetailImportantToggleListener;
import app.ui.handlers.HabitDetailActionFunction;
import app.ui.handlers.HabitDetailChangeHandler;
/* Not a class: the Kotlin function habitDetailLifecycleLauncher, called through HabitDetailLifecycleLauncherKt below:
import app.ui.handlers.HabitDetailLifecycleLauncher;
*/
import app.ui.handlers.HabitDetailStateObserver;
import app.ui.handlers.HabitDetailEventObserver;
import app.ui.handlers.HabitDetailPageArgs;
import app.ui.handlers.ObserverFunctionWrapper;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.ui.view.HabitView;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import coil.request.ImageRequest;

/* Shrunk library names; the code below uses the real classes instead:
import l7.y_2;
*/

import androidx.navigation.NavController;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function0;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import B4.g0_2;
import O6.e;
import O6.j_2;
import P6.b_2;
import U1.B_2;
import U1.k_2;
import androidx.fragment.app.A_2;
import app.imagecache.a_2;
import b7.i_2;
import b7.r_2;
import k1.f_2;
import p0.G_2;
*/

public final class HabitDetailPage extends Hilt_HabitDetailPage {
    /**
     * Set only between onCreateView and onDestroyView; read it through getBinding, which throws
     * instead of handing out null outside that window.
     */
    public HabitDetailBinding binding;
    /**
     * Built here from HabitDetailActionFunction(this, 1) but evaluated only on the first
     * getNavController call, with the default synchronised lazy mode.
     */
    public final Lazy navControllerDelegate;
    /**
     * Read through getViewModel; the HabitDetailViewModel it yields provides habitRepository for
     * the toggles and getReminderState for onViewCreated.
     */
    public final Lazy viewModelDelegate;
    /**
     * Holds navigation arguments of type HabitDetailPageArgs, not a view model; NavArgsLazy builds
     * them on first access from the Bundle its provider returns.
     */
    public final NavArgsLazy sharedViewModelDelegate;
    /**
     * The single Habit this screen works on: the lazy caches one instance, so flags changed by
     * toggleArchive and toggleImportant are what every later getHabit call returns.
     */
    public final Lazy habitDelegate;
    /**
     * Formats times as two-digit 24-hour hours and minutes, so 9:05 in the evening prints as
     * 21:05.
     */
    public final DateTimeFormatter timeFormatter;
    /**
     * Starts the platform runtime-permission request; its Boolean granted result is handed to
     * CallbackRouter(this, 14).
     */
    public final ActivityResultLauncher launcher;

    public HabitDetailPage() {
        super();
        final HabitDetailActionFunction navControllerFunction = new HabitDetailActionFunction(this, 1);
        // The constructor only creates delegates; none is evaluated here, so construction reads no
        // arguments, context or view.
        this.navControllerDelegate = LazyKt.lazy(navControllerFunction);
        final FragmentArgumentProvider ownerProvider = new FragmentArgumentProvider(16, this);
        // The owner lazy uses LazyThreadSafetyMode.NONE, which skips locking and assumes it is
        // read from one thread; FragmentArgumentProvider(16, this) wrapped in
        // FragmentProviderLambda supplies the owner.
        final Lazy viewModelOwner = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new FragmentProviderLambda(ownerProvider, 11));
        // In createViewModelLazy's argument order the two ViewModelProducer instances give the
        // ViewModelStore and the creation extras and FragmentFactoryLambda gives the factory, all
        // derived from the same owner.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HabitDetailViewModel.class),
                new ViewModelProducer(viewModelOwner, 20),
                new ViewModelProducer(viewModelOwner, 21),
                new FragmentFactoryLambda(this, viewModelOwner, 10)
        );
        // FragmentArgumentProvider(15, this) is called for the Bundle that the HabitDetailPageArgs
        // are read from.
        this.sharedViewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(HabitDetailPageArgs.class), new FragmentArgumentProvider(15, this));
        final HabitDetailActionFunction habitFunction = new HabitDetailActionFunction(this, 0);
        this.habitDelegate = LazyKt.lazy(habitFunction);
        this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
        final ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // Registration happens during construction because the Activity Result API requires a
        // launcher to be registered before the fragment is created; registering later throws.
        this.launcher = this.registerForActivityResult(contract, new CallbackRouter(this, 14));
    }

    /**
     * Flips the archive flag on the cached Habit, saves the whole object through the view model's
     * repository and then relabels archiveText from the flag read after the flip. For example, an
     * unarchived habit becomes archived and gets the first of the two labels, the same label
     * onViewCreated shows for an archived habit.
     */
    public static final void toggleArchive(HabitDetailPage page) {
        HabitDetailViewModel viewModel = page.getViewModel();
        Habit habit = page.getHabit();
        // Fails at once if the lazy produced a null Habit, before anything is changed or saved.
        Intrinsics.checkNotNullParameter(habit, "habitInfo");
        boolean archived = habit.getArchive();
        habit.setArchive(!archived);
        // The repository receives the object just mutated, so the save carries the new flag
        // together with every other field as this instance currently holds it.
        viewModel.habitRepository.updateHabit(habit);
        HabitDetailBinding pageBinding = page.getBinding();
        int textRes;
        // getHabit returns the instance flipped above, so this branch sees the new value and not
        // the old one.
        if (page.getHabit().getArchive()) {
            textRes = 2131886109;
        } else {
            textRes = 2131886128;
        }

        pageBinding.archiveText.setText(textRes);
    }

    /**
     * Follows the same flow as toggleArchive for the important flag; the two colours come from the
     * listener built in onViewCreated, so they match the first tint.
     */
    public static final void toggleImportant(HabitDetailPage page, int importantColor, int normalColor) {
        HabitDetailViewModel viewModel = page.getViewModel();
        Habit habit = page.getHabit();
        Intrinsics.checkNotNullParameter(habit, "habitInfo");
        boolean important = habit.getImportant();
        habit.setImportant(!important);
        viewModel.habitRepository.updateHabit(habit);
        HabitDetailBinding pageBinding = page.getBinding();
        // importantColor doubles as the colour to apply: after a flip to not important it is
        // replaced by normalColor. For example, turning an important habit off tints the icon
        // normalColor.
        if (!page.getHabit().getImportant()) {
            importantColor = normalColor;
        }

        pageBinding.importantIcon.setColorFilter(importantColor);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; container only supplies layout parameters.
        View view = inflater.inflate(2131427396, container, false);
        // Each lookup records its id first so a missing view can be named in the error below.
        int missingId = 2131230819;
        ConstraintLayout secondOptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230819);
        if (secondOptionLayout != null) {
            missingId = 2131230831;
            ConstraintLayout firstOptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230831);
            if (firstOptionLayout != null) {
                missingId = 2131230836;
                ConstraintLayout thirdOptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230836);
                if (thirdOptionLayout != null) {
                    missingId = 2131230837;
                    // Views that are checked here but not stored are still required: a missing one
                    // aborts creation like any other, but the binding keeps no reference to it.
                    if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131230837) != null) {
                        missingId = 2131230838;
                        MaterialTextView archiveText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131230838);
                        if (archiveText != null) {
                            missingId = 2131230896;
                            CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(view, 2131230896);
                            if (calendarView != null) {
                                missingId = 2131230898;
                                if ((MaterialDivider) ViewBindings.findChildViewById(view, 2131230898) != null) {
                                    missingId = 2131230899;
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131230899) != null) {
                                        missingId = 2131230900;
                                        LinearLayoutCompat calendarTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131230900);
                                        if (calendarTitle != null) {
                                            missingId = 2131230937;
                                            MaterialTextView firstInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131230937);
                                            if (firstInfoText != null) {
                                                missingId = 2131230938;
                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131230938) != null) {
                                                    missingId = 2131230980;
                                                    if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131230980) != null) {
                                                        missingId = 2131231023;
                                                        ConstraintLayout fourthOptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231023);
                                                        if (fourthOptionLayout != null) {
                                                            missingId = 2131231025;
                                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231025) != null) {
                                                                missingId = 2131231026;
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231026) != null) {
                                                                    missingId = 2131231049;
                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231049) != null) {
                                                                        missingId = 2131231078;
                                                                        ShapeableImageView actionImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131231078);
                                                                        if (actionImage != null) {
                                                                            missingId = 2131231089;
                                                                            if (ViewBindings.findChildViewById(view, 2131231089) != null) {
                                                                                missingId = 2131231091;
                                                                                if ((Space) ViewBindings.findChildViewById(view, 2131231091) != null) {
                                                                                    missingId = 2131231126;
                                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231126) != null) {
                                                                                        missingId = 2131231182;
                                                                                        if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231182) != null) {
                                                                                            missingId = 2131231195;
                                                                                            HabitView habitIcon = (HabitView) ViewBindings.findChildViewById(view, 2131231195);
                                                                                            if (habitIcon != null) {
                                                                                                missingId = 2131231199;
                                                                                                MaterialTextView habitName = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231199);
                                                                                                if (habitName != null) {
                                                                                                    missingId = 2131231201;
                                                                                                    ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231201);
                                                                                                    if (infoLayout != null) {
                                                                                                        missingId = 2131231202;
                                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131231202) != null) {
                                                                                                            missingId = 2131231271;
                                                                                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231271) != null) {
                                                                                                                missingId = 2131231286;
                                                                                                                ShapeableImageView importantIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131231286);
                                                                                                                if (importantIcon != null) {
                                                                                                                    missingId = 2131231325;
                                                                                                                    MaterialTextView secondInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231325);
                                                                                                                    if (secondInfoText != null) {
                                                                                                                        missingId = 2131231326;
                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231326) != null) {
                                                                                                                            missingId = 2131231329;
                                                                                                                            MaterialTextView thirdInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231329);
                                                                                                                            if (thirdInfoText != null) {
                                                                                                                                missingId = 2131231343;
                                                                                                                                MaterialTextView fourthInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231343);
                                                                                                                                if (fourthInfoText != null) {
                                                                                                                                    missingId = 2131231345;
                                                                                                                                    MaterialTextView fifthInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231345);
                                                                                                                                    if (fifthInfoText != null) {
                                                                                                                                        missingId = 2131231346;
                                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231346) != null) {
                                                                                                                                            missingId = 2131231349;
                                                                                                                                            MaterialTextView sixthInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231349);
                                                                                                                                            if (sixthInfoText != null) {
                                                                                                                                                missingId = 2131231418;
                                                                                                                                                MaterialSwitch habitSwitch = (MaterialSwitch) ViewBindings.findChildViewById(view, 2131231418);
                                                                                                                                                if (habitSwitch != null) {
                                                                                                                                                    missingId = 2131231419;
                                                                                                                                                    if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231419) != null) {
                                                                                                                                                        missingId = 2131231422;
                                                                                                                                                        MaterialTextView seventhInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231422);
                                                                                                                                                        if (seventhInfoText != null) {
                                                                                                                                                            missingId = 2131231460;
                                                                                                                                                            MaterialTextView eighthInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231460);
                                                                                                                                                            if (eighthInfoText != null) {
                                                                                                                                                                missingId = 2131231461;
                                                                                                                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231461) != null) {
                                                                                                                                                                    missingId = 2131231590;
                                                                                                                                                                    MaterialTextView ninthInfoText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131231590);
                                                                                                                                                                    if (ninthInfoText != null) {
                                                                                                                                                                        missingId = 2131231592;
                                                                                                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131231592) != null) {
                                                                                                                                                                            missingId = 2131231698;
                                                                                                                                                                            if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231698) != null) {
                                                                                                                                                                                missingId = 2131231699;
                                                                                                                                                                                if ((ShapeableImageView) ViewBindings.findChildViewById(view, 2131231699) != null) {
                                                                                                                                                                                    missingId = 2131231704;
                                                                                                                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131231704);
                                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                                        // Reached only when every lookup above found its
                                                                                                                                                                                        // view. The root is the inflated view cast to
                                                                                                                                                                                        // ConstraintLayout, so the layout's top element must
                                                                                                                                                                                        // be one. The arguments are positional and follow
                                                                                                                                                                                        // the constructor's order.
                                                                                                                                                                                        this.binding = new HabitDetailBinding((ConstraintLayout) view, secondOptionLayout, firstOptionLayout, thirdOptionLayout, archiveText, calendarView, calendarTitle, firstInfoText, fourthOptionLayout, actionImage, habitIcon, habitName, infoLayout, importantIcon, secondInfoText, thirdInfoText, fourthInfoText, fifthInfoText, sixthInfoText, habitSwitch, seventhInfoText, eighthInfoText, ninthInfoText, toolbar);
                                                                                                                                                                                        ConstraintLayout root = this.getBinding().root;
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

        // Reached only when a lookup returned null. missingId then holds that lookup's id, because
        // each id is stored just before its lookup and no later lookup runs, and getResourceName
        // turns it into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view tree be collected while the fragment lives
        // on, for example on the back stack; any later getBinding call throws.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbar = this.getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // Ties the toolbar title and up button to the nav controller; this resolves
        // navControllerDelegate if nothing has resolved it earlier.
        NavigationUI.setupWithNavController(toolbar, this.getNavController());
        // Both colours are resolved once here and handed to the important-icon listener, so the
        // first tint and all later toggles use the same pair.
        int importantColor = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131034240);
        int normalColor = androidx.core.content.ContextCompat.getColor(this.requireContext(), 2131034241);
        this.getBinding().actionImage.setOnClickListener(new HabitDetailClickListener(this, 4));
        // If nothing called getHabit earlier, this first call evaluates habitDelegate, and every
        // later read returns the same instance.
        this.getBinding().habitName.setText(this.getHabit().getName());
        HabitDetailBinding iconBinding = this.getBinding();
        int iconColor;
        // The first tint follows the same rule as toggleImportant, so reopening the screen after a
        // toggle shows the colour the toggle left.
        if (this.getHabit().getImportant()) {
            iconColor = importantColor;
        } else {
            iconColor = normalColor;
        }

        iconBinding.importantIcon.setColorFilter(iconColor);
        this.getBinding().importantIcon.setOnClickListener(new HabitDetailImportantToggleListener(this, importantColor, normalColor));
        // The habit colour is set on the view before the icon load is queued, so it is in place
        // while the image loads.
        this.getBinding().habitIcon.setHabitColor(this.getHabit().getColor());
        HabitView habitIcon = this.getBinding().habitIcon;
        Intrinsics.checkNotNullExpressionValue(habitIcon, "binding.habitIcon");
        String iconPath = this.getHabit().getIconPath();
        // Coil's shared loader fetches iconPath asynchronously and delivers the image into
        // habitIcon; enqueue returns at once, so the icon can appear after this method ends.
        coil.ImageLoader imageLoader = Coil.imageLoader(habitIcon.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(habitIcon.getContext());
        requestBuilder.data(iconPath);
        requestBuilder.target(habitIcon);
        imageLoader.enqueue(requestBuilder.build());
        // Coroutines launched in the view lifecycle's scope are cancelled when the view is
        // destroyed, so they stop along with the binding they use.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new HabitDetailEventObserver(this).run(c));
        // The calendar library's daysOfWeek returns all seven days, starting from the locale's
        // first day of the week. For example, a US English locale starts on Sunday.
        ArrayList daysOfWeek = (ArrayList) com.kizitonwose.calendar.core.ExtensionsKt.daysOfWeek();
        LinearLayoutCompat calendarTitle = this.getBinding().calendarTitle;
        Intrinsics.checkNotNullExpressionValue(calendarTitle, "binding.calendarTitle");
        // Labels the header children in order with short localised day names, so child 0 gets the
        // first day of the list; in a US English locale that gives Sun, Mon and so on. Every child
        // must be a MaterialTextView and there may be at most seven, or the cast or the list
        // lookup fails.
        Iterator titleViews = ViewGroupKt.iterator(calendarTitle);
        int index = 0;

        while (titleViews.hasNext()) {
            View child = (View) titleViews.next();
            Intrinsics.checkNotNullParameter(child, "it");
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which throwIndexOverflow reports; with
            // a seven-child header it cannot be reached.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }

            MaterialTextView dayLabel = (MaterialTextView) child;
            dayLabel.setText(((DayOfWeek) daysOfWeek.get(index)).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            index = nextIndex;
        }

        // The calendar spans 100 months either side of the current one, 201 months in all, which
        // is eight years and four months each way; scrolling stops at those ends.
        YearMonth currentMonth = YearMonth.now();
        YearMonth startMonth = currentMonth.minusMonths(100L);
        YearMonth endMonth = currentMonth.plusMonths(100L);
        int habitColor = this.getHabit().getColor();
        // ColorStateList.valueOf gives one colour for every state, so the switch track shows the
        // habit colour whether it is on or off.
        this.getBinding().habitSwitch.setTrackTintList(ColorStateList.valueOf(habitColor));
        HabitDetailBinding calendarBinding = this.getBinding();
        Intrinsics.checkNotNullExpressionValue(startMonth, "startMonth");
        Intrinsics.checkNotNullExpressionValue(endMonth, "endMonth");
        // Taking the grid's first day from the same list keeps its columns aligned with the header
        // labels set above.
        DayOfWeek firstDayOfWeek = (DayOfWeek) kotlin.collections.CollectionsKt.first(daysOfWeek);
        // setup must run before scrollToMonth, and currentMonth lies inside the range just given,
        // so the scroll target exists.
        calendarBinding.calendarView.setup(startMonth, endMonth, firstDayOfWeek);
        this.getBinding().calendarView.scrollToMonth(currentMonth);
        calendarBinding = this.getBinding();
        // The habit colour goes to the day binder as well as to the switch track.
        DayClickListener dayBinder = new DayClickListener(this, habitColor);
        calendarBinding.calendarView.setDayBinder(dayBinder);
        calendarBinding = this.getBinding();
        HabitDetailChangeHandler monthScrollListener = new HabitDetailChangeHandler(this, 3);
        calendarBinding.calendarView.setMonthScrollListener(monthScrollListener);
        // The lifecycle scope dispatches immediately on the main thread, so these coroutines start
        // in launch order and each runs until its first suspension before onViewCreated continues.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> app.ui.handlers.HabitDetailLifecycleLauncherKt.habitDetailLifecycleLauncher(this, c));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new HabitDetailStateObserver(this).run(c));
        calendarBinding = this.getBinding();
        // The four option rows share HabitDetailClickListener and differ only in the number passed
        // with the fragment; actionImage gets a fifth number, 4.
        HabitDetailClickListener firstOptionListener = new HabitDetailClickListener(this, 0);
        calendarBinding.firstOptionLayout.setOnClickListener(firstOptionListener);
        calendarBinding = this.getBinding();
        HabitDetailClickListener secondOptionListener = new HabitDetailClickListener(this, 1);
        calendarBinding.secondOptionLayout.setOnClickListener(secondOptionListener);
        HabitDetailBinding archiveBinding = this.getBinding();
        int archiveTextRes;
        // The archive label starts from the same rule that toggleArchive applies after a flip, so
        // both show the first label for an archived habit.
        if (this.getHabit().getArchive()) {
            archiveTextRes = 2131886109;
        } else {
            archiveTextRes = 2131886128;
        }

        archiveBinding.archiveText.setText(archiveTextRes);
        archiveBinding = this.getBinding();
        HabitDetailClickListener thirdOptionListener = new HabitDetailClickListener(this, 2);
        archiveBinding.thirdOptionLayout.setOnClickListener(thirdOptionListener);
        archiveBinding = this.getBinding();
        HabitDetailClickListener fourthOptionListener = new HabitDetailClickListener(this, 3);
        archiveBinding.fourthOptionLayout.setOnClickListener(fourthOptionListener);
        // Observing with the view lifecycle owner delivers values only while the view is at least
        // started and removes the observer when the view is destroyed; LiveData also replays its
        // current value when the observer becomes active.
        LiveData habitLiveData = this.getViewModel().getReminderState();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        HabitDetailChangeHandler habitObserver = new HabitDetailChangeHandler(this, 2);
        habitLiveData.observe(lifecycleOwner, new ObserverFunctionWrapper(1, habitObserver));
    }

    /**
     * Every view access in this class goes through this method, which throws IllegalStateException
     * before onCreateView or after onDestroyView instead of returning null.
     */
    public final HabitDetailBinding getBinding() {
        HabitDetailBinding current = this.binding;
        if (current == null) {
            throw new IllegalStateException(
                    "Cannot access binding because it is null. Is the view visible?".toString()
            );
        } else {
            return current;
        }
    }

    /**
     * The first call evaluates HabitDetailActionFunction(this, 0), and every later call returns
     * the same Habit object.
     */
    public final Habit getHabit() {
        return (Habit) this.habitDelegate.getValue();
    }

    public final NavController getNavController() {
        return (NavController) this.navControllerDelegate.getValue();
    }

    /**
     * Passes the launcher and the onGranted callback unchanged to requestNotificationPermission.
     */
    public final void requestPermission(ActivityResultLauncher launcher, Function0 onGranted) {
        requestNotificationPermission(launcher, onGranted);
    }

    /**
     * Returns the HabitDetailViewModel scoped by the owner lazy built in the constructor; it is
     * created on the first call.
     */
    public final HabitDetailViewModel getViewModel() {
        return (HabitDetailViewModel) this.viewModelDelegate.getValue();
    }
}
