/*
 * Builds the habit icon editing screen as a fragment. onCreateView inflates a layout, requires
 * each child view by ID and wraps them in a HabitDao binding. onViewCreated then links the toolbar
 * to navigation, fills the colour list from the view model, starts a coroutine that collects page
 * updates, and loads the habit's icon and colour into the preview. The binding exists only between
 * onCreateView and onDestroyView. showIconPack swaps the save button text and the icon grid for a
 * chosen pack, and like every binding reader it must run while the view is alive.
 */
package com.prilevex.international.shineday.ui.page;

/* Shrunk library names; the code below uses the real classes instead:
import B4.BillingLogger;
*/
import androidx.navigation.ui.NavigationUI;

/* Shrunk library names; the code below uses the real classes instead:
import D7.FirebaseInstanceHolder;
*/
import kotlin.LazyKt;

/* The callback class is app.work.dispatch.UiCallback:
import N0.UiCallback;
*/
import app.work.dispatch.UiCallback;

/* Shrunk library names; the code below uses the real classes instead:
import O6.LazyDelegate;
import O6.LazyHolder;
*/
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import U1.HabitDao;
/* Shrunk library names; the code below uses the real classes instead:
import U1.ReminderDao;
import U1.RequestState;
*/
import androidx.navigation.NavArgsLazy;
import kotlin.coroutines.EmptyCoroutineContext;

/* Shrunk library names; the code below uses the real classes instead:
import W0.ViewBindingFinder;
*/
import androidx.viewbinding.ViewBindings;

/* The listener class is app.ui.picker.IconListener:
import Z.IconListener;
*/
import app.ui.picker.IconListener;

import app.ui.adapter.MultiTypeAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
/* Shrunk library names; the code below uses the real classes instead:
import androidx.fragment.app.A_2;
import androidx.lifecycle.O_2;
*/
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

/* Shrunk library names; the code below uses the real classes instead:
import app.imagecache.ImageLoader;
*/
import coil.ImageLoader;
import app.imagecache.ImageLoaderHolder;

import app.habit.dialog.FragmentArgumentProvider;
import app.habit.dialog.FragmentFactoryLambda;
import app.habit.dialog.LazyInitializer;
import app.habit.dialog.LazyOwnerSupplier;

/* Shrunk library names; the code below uses the real classes instead:
import b7.Intrinsics;
import b7.Reflection;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.handlers.IconEditArgsProvider;
import app.ui.handlers.IconEditPageArgs;
import app.ui.handlers.IconEditPageCollector;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.vo.IconPack;
import com.prilevex.international.shineday.ui.view.HabitView;
import com.prilevex.international.shineday.viewmodel.IconEditViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/* Shrunk library names; the code below uses the real classes instead:
import k1.ImageRequestBuilder;
*/
import coil.request.ImageRequest;

/* Shrunk library names; the code below uses the real classes instead:
import l7.CoroutineBuilders;
*/
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* Shrunk library names; the code below uses the real classes instead:
import p0.EventChannel;
*/
import androidx.navigation.NavController;

/**
 * The page that edit the habit's icon.
 */
public final class IconEditPage extends Hilt_IconEditPage {
    /**
     * createViewModelLazy defers building the IconEditViewModel until the first getValue, here in
     * onViewCreated. The two LazyOwnerSupplier objects supply the ViewModelStore and creation
     * extras, and FragmentFactoryLambda supplies the factory, all from the one owner lazy built in
     * the constructor.
     */
    public final Lazy<IconEditViewModel> viewModel;
    /**
     * A NavArgsLazy: it parses IconEditPageArgs from the bundle that FragmentArgumentProvider
     * returns, the first time getValue is called, and caches the result.
     */
    public final NavArgsLazy<IconEditPageArgs> sharedViewModel;
    /**
     * Computed once by IconEditArgsProvider on first access. onViewCreated reads it twice, for the
     * icon path and for the colour, and gets the same cached Habit both times.
     */
    public final Lazy<Habit> habit;
    /**
     * Computed by IconEditArgsProvider with a different selector than habit. onViewCreated casts
     * its value to NavController, so the supplier must yield one or the cast fails.
     */
    public final Lazy toolbarConfig;
    /**
     * Non-null only from onCreateView until onDestroyView. Read it through getBinding so that
     * access outside that window fails with a clear message.
     */
    public HabitDao binding;

    /**
     * Nothing is resolved here. Each Lazy waits until first use, when the fragment has its
     * arguments and a host, which it does not yet have during construction.
     */
    public IconEditPage() {
        this.toolbarConfig = LazyKt.lazy(new IconEditArgsProvider(this, 1));
        FragmentArgumentProvider ownerProducer = new FragmentArgumentProvider(20, this);
        // LazyThreadSafetyMode.NONE does no locking, so this lazy expects to be read from a single
        // thread, as lifecycle callbacks on the main thread are.
        Lazy viewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(ownerProducer, 14));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IconEditViewModel.class), new LazyOwnerSupplier(viewModelLazy$delegate, 26), new LazyOwnerSupplier(viewModelLazy$delegate, 27), new FragmentFactoryLambda(this, viewModelLazy$delegate, 13));
        this.sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(IconEditPageArgs.class), new FragmentArgumentProvider(19, this));
        this.habit = LazyKt.lazy(new IconEditArgsProvider(this, 0));
    }

    public final HabitDao getBinding() {
        HabitDao habitdao = binding;
        // A null binding means the view was never created or was already destroyed, for example
        // when a callback arrives after onDestroyView.
        if (habitdao == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?".toString());
        }
        return habitdao;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false inflates without attaching, because the fragment manager adds the returned
        // view to the container itself.
        View root = inflater.inflate(2131427399, container, false);
        // i always holds the ID about to be looked up. If any lookup returns null, control falls
        // through to the end with i naming exactly that view.
        int i = 2131230970;
        RecyclerView colorList = (RecyclerView) ViewBindings.findChildViewById(root, 2131230970);
        if (colorList != null) {
            i = 2131231090;
            Space emptyHelper = (Space) ViewBindings.findChildViewById(root, 2131231090);
            if (emptyHelper != null) {
                i = 2131231220;
                HabitView icon = (HabitView) ViewBindings.findChildViewById(root, 2131231220);
                if (icon != null) {
                    i = 2131231222;
                    RecyclerView iconPackList = (RecyclerView) ViewBindings.findChildViewById(root, 2131231222);
                    if (iconPackList != null) {
                        i = 2131231223;
                        ConstraintLayout iconPackTitle = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231223);
                        if (iconPackTitle != null) {
                            i = 2131231224;
                            MaterialTextView iconPackTitleText = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231224);
                            if (iconPackTitleText != null) {
                                i = 2131231227;
                                ConstraintLayout iconTitle = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231227);
                                if (iconTitle != null) {
                                    i = 2131231437;
                                    RecyclerView optionList = (RecyclerView) ViewBindings.findChildViewById(root, 2131231437);
                                    if (optionList != null) {
                                        i = 2131231695;
                                        MaterialTextView pendingTitleText = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231695);
                                        if (pendingTitleText != null) {
                                            i = 2131231704;
                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, 2131231704);
                                            if (toolbar != null) {
                                                i = 2131231753;
                                                MaterialTextView toolbarSaveButton = (MaterialTextView) ViewBindings.findChildViewById(root, 2131231753);
                                                if (toolbarSaveButton != null) {
                                                    // Only some looked-up views are stored in HabitDao.
                                                    // The rest must still be present, since any missing
                                                    // view aborts inflation with the exception below.
                                                    binding = new HabitDao((ConstraintLayout) root, colorList, icon, iconPackList,
                                                            optionList, toolbar, toolbarSaveButton);
                                                    // This getBinding call cannot throw, because binding
                                                    // was assigned on the line before.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) getBinding().root;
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
        // Reached only after a failed lookup. getResourceName turns the numeric ID in i into a
        // readable resource name for the message.
        String str = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void onDestroyView() {
        // The binding is dropped after super so the fragment, which can outlive its view on the
        // back stack, does not keep the old hierarchy alive.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MaterialToolbar toolbar = (MaterialToolbar) getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        // The toolbar's title and up button now follow the NavController's current destination.
        NavigationUI.setupWithNavController(toolbar, (NavController) this.toolbarConfig.getValue());

        HabitDao habitdao = getBinding();
        // This first getValue creates or fetches the view model, which needs the fragment
        // attached, as it is by onViewCreated.
        IconEditViewModel iconEditViewModel = (IconEditViewModel) this.viewModel.getValue();
        UiCallback uiCallback = new UiCallback(this, 6);
        List colors = iconEditViewModel.colors;
        // The colour adapter lists the view model's colors with a UiCallback, built with selector
        // 6 on this fragment, as its item handler.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(colors, uiCallback, (byte) 0);
        RecyclerView recyclerView = (RecyclerView) habitdao.colorList;
        recyclerView.setAdapter(multiTypeAdapter);

        // Runs in the view's lifecycle scope, so the collector is cancelled in onDestroyView and
        // cannot touch a cleared binding. The fragment's own scope would keep it running after the
        // view is gone.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new IconEditPageCollector(this).collect(c));

        HabitView habitView = (HabitView) getBinding().icon;
        Intrinsics.checkNotNullExpressionValue(habitView, "binding.icon");
        String iconPath = ((Habit) this.habit.getValue()).getIconPath();

        // Gets the image loader through ImageLoaderHolder for the icon view's context.
        ImageLoader imageLoader = ImageLoaderHolder.getImageLoader(habitView.getContext());
        Context context = habitView.getContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);

        requestBuilder.data(iconPath);
        requestBuilder.target(habitView);
        // enqueue returns at once. The image is set on habitView later, possibly after
        // onViewCreated has returned.
        imageLoader.enqueue(requestBuilder.build());
        HabitDao habitdao2 = getBinding();
        // The colour is applied apart from the image request, so the preview is tinted even while
        // the image is still loading.
        int color = ((Habit) this.habit.getValue()).getColor();
        HabitView habitView2 = (HabitView) habitdao2.icon;
        habitView2.setHabitColor(color);
    }

    /**
     * Static so that outside handlers can pass the fragment in. It calls getBinding twice and so
     * throws IllegalStateException if the view has been destroyed.
     */
    public static final void showIconPack(IconEditPage fragment, IconPack iconPack, LocalUser localUser) {
        HabitDao habitdao = fragment.getBinding();
        // VIP packs and ordinary packs show different string resources on the save button.
        // setText(int) resolves the text from the resource ID.
        int id = iconPack.isVipIconPack()
                ? 2131886689 : 2131886287;
        MaterialTextView it = (MaterialTextView) habitdao.toolbarSaveButton;
        it.setText(id);
    
        HabitDao habitdao2 = fragment.getBinding();
        // Each call installs a new adapter over the pack's icon names. IconListener receives the
        // pack, the user and this fragment, so each tap is handled with that pack and user in
        // hand.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(iconPack.getIconNameList(), new IconListener(iconPack, localUser, fragment, 1));
        RecyclerView recyclerView = (RecyclerView) habitdao2.iconPackList;
        recyclerView.setAdapter(multiTypeAdapter);
    }
}
