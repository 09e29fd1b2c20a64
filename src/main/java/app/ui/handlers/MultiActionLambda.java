package app.ui.handlers;

import android.os.Bundle;
import android.os.CancellationSignal;

import app.theme.BackgroundTheme;
import app.viewmodel.jobs.ThemeApplier;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.MembershipPage;
import com.prilevex.international.shineday.ui.page.RecoverDataPage;
import com.prilevex.international.shineday.ui.page.ThemePage;
import com.prilevex.international.shineday.viewmodel.ThemeViewModel;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.util.Iterator;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import com.prilevex.international.shineday.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One Function1 body shared by several call sites. kind selects the branch, and target and
 * argument are cast to the types that branch expects, so a mismatched pair fails with
 * ClassCastException when invoked.
 */
public final class MultiActionLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiActionLambda(int kind, Object target, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        // Every branch returns Unit except kind 4, which returns a back-stack entry or null.
        switch (this.kind) {
            case 0:
                // kind 0 starts the progress indicator before launching the purchase check for the
                // user in argument.
                MembershipPage membershipPage = (MembershipPage) this.target;
                ((CircularProgressIndicator) membershipPage.getBinding().progressIndicator).hide();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(membershipPage.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> MembershipPurchaseCheckKt.checkPurchase(membershipPage, (LocalUser) argument, c));
                return unit;
            case 1:
                // kind 1: input is the chosen Drive file and argument the Drive client, both
                // passed on to the confirm dialog.
                File file = (File) input;
                RecoverDataPage recoverDataPage = (RecoverDataPage) this.target;
                Drive drive = (Drive) argument;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recoverDataPage.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecoverDataConfirmDialog(null, recoverDataPage, drive, file));
                return unit;
            case 2:
                // kind 2: input is the picked theme and argument the current user.
                BackgroundTheme theme = (BackgroundTheme) input;
                boolean requiresPremium = theme.requiresPremium();
                ThemePage themePage = (ThemePage) this.target;
                // Premium themes are only applied for advanced users, others are sent to the membership screen
                if (!requiresPremium || ((LocalUser) argument).isAdvanceUser()) {
                    ThemeViewModel viewModel = (ThemeViewModel) themePage.viewModel.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ThemeApplier(viewModel, theme).apply(c));
                    themePage.showSnackbar(2131886658);
                } else {
                    ((NavController) themePage.menuProvider.getValue()).navigate(R.id.membership);
                }
                return unit;
            /* Library code the shrinker merged in (navigation's NavOptions and navigate lambdas, Room's cancellation lambda); it can't compile here and nothing calls it:
            case 3:
                // kind 3: these four values are reset on every call, even when target is not a
                // p0.E_2.
                p0.K navOptions = (p0.K) input;
                p0.I_2 animBuilder = navOptions.a;
                animBuilder.a = 0;
                animBuilder.b = 0;
                animBuilder.c = -1;
                animBuilder.d = -1;
                p0.B_2 navDestination = (p0.B_2) this.target;
                if (navDestination instanceof p0.E_2) {
                    int destinationStatic = p0.B_2.p;
                    // A match with the current destination's b stops the walk and leaves c and d
                    // untouched. Only when no match is found is c taken from the controller's
                    // graph and d set to true.
                    Iterator it = i7.j_2.T(navDestination, p0.c_2.l).iterator();
                    while (true) {
                        p0.G_2 navController = (p0.G_2) argument;
                        if (!it.hasNext()) {
                            int graphStatic = p0.E_2.u;
                            navOptions.c = Q2.f_2.k(navController.i()).n;
                            navOptions.d = true;
                            break;
                        }
                        p0.B_2 navDestination2 = (p0.B_2) it.next();
                        p0.B_2 currentDestination = navController.g();
                        if (Intrinsics.areEqual(navDestination2, currentDestination != null ? currentDestination.b : null)) {
                            break;
                        }
                    }
                }
                return unit;
            case 4:
                // kind 4 returns the input entry when navigator.c gives back the same destination
                // and a new entry when it gives a different one. It returns null when the entry's
                // destination is null or navigator.c returns null.
                p0.m_2 backStackEntry = (p0.m_2) input;
                p0.B_2 destination = backStackEntry.b;
                p0.B_2 navDestination3 = destination instanceof p0.B_2 ? destination : null;
                p0.m_2 entry = null;
                if (navDestination3 != null) {
                    p0.J_2 navigatorExtras = (p0.J_2) argument;
                    p0.U_2 navigator = (p0.U_2) this.target;
                    Bundle bundle = backStackEntry.c;
                    p0.B_2 navDestinationNavigate = navigator.c(navDestination3, bundle, navigatorExtras);
                    if (navDestinationNavigate != null) {
                        if (navDestinationNavigate.equals(navDestination3)) {
                            entry = backStackEntry;
                        } else {
                            p0.o_2 state = navigator.b();
                            // The new entry is built from the bundle as passed through the new
                            // destination's h, not the original bundle.
                            Bundle inputData = navDestinationNavigate.h(bundle);
                            p0.G_2 controller = state.h;
                            entry = q6.c_2.l(controller.a_3, navDestinationNavigate, inputData, controller.j(), controller.o);
                        }
                    }
                }
                return entry;
            default:
                // Default branch: the signal is cancelled before argument is passed to l7.y_2.f.
                CancellationSignal cancellationSignal = (CancellationSignal) this.target;
                cancellationSignal.cancel();
                l7.y_2.f((l7.a0) argument);
                return unit;
            */
        }
        return unit;
    }

    /**
     * Shortcut for the theme branch. kind is fixed to 2, with the user as argument and the page as
     * target.
     */
    public MultiActionLambda(LocalUser user, ThemePage fragment) {
        super(1);
        this.kind = 2;
        this.argument = user;
        this.target = fragment;
    }
}
