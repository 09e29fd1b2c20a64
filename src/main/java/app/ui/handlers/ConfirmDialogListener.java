/*
 * Handles a dialog button click for one of three pages and picks the action by the kind given at
 * construction. Kind 0 starts color assignment in the palette view model and shows a snackbar.
 * Kind 1 starts sign-out for a local user in the settings page's view lifecycle scope. Any other
 * kind builds a wish record from a wish and inserts it through the wish view model's repository.
 * The page and payload are cast to the types each kind expects, and each is checked for null
 * before use.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dao.InsertWishRecordCoroutine;
import app.dao.WishRecordDao;
import app.viewmodel.jobs.PaletteColorAssigner;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.entity.Wish;
import com.prilevex.international.shineday.model.entity.WishRecord;
import com.prilevex.international.shineday.ui.page.BasePage;
import com.prilevex.international.shineday.ui.page.PalettePage;
import com.prilevex.international.shineday.ui.page.SettingPage;
import com.prilevex.international.shineday.ui.page.ShineWishPage;
import com.prilevex.international.shineday.viewmodel.PaletteViewModel;
import com.prilevex.international.shineday.viewmodel.ShineWishViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind decides how page and payload are cast, so a mismatched pair, such as kind 0 with a
 * SettingPage, fails with ClassCastException when the button is clicked.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BasePage page;
    public final Object payload;

    public ConfirmDialogListener(BasePage basePage, Object object, int n) {
        this.kind = n;
        this.page = basePage;
        this.payload = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The button index n is never read, so every button wired to this listener runs the same
        // action.
        switch (this.kind) {
            case 0: {
                PalettePage palettePage = (PalettePage) this.page;
                Intrinsics.checkNotNullParameter(palettePage, "this$0");
                String[] colors = (String[]) this.payload;
                Intrinsics.checkNotNullParameter(colors, "$colors");
                PaletteViewModel paletteViewModel = (PaletteViewModel) palettePage.viewModelLazy.getValue();
                // The job belongs to the view model's scope, so it keeps running after the dialog
                // and page go away and stops only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(paletteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new PaletteColorAssigner(paletteViewModel, colors).assign(c));
                // launch returns once the coroutine is queued, so this snackbar appears before the
                // colors are assigned, whether or not assignment later succeeds.
                palettePage.showSnackbar(2131886501);
                return;
            }
            case 1: {
                SettingPage settingPage = (SettingPage) this.page;
                Intrinsics.checkNotNullParameter(settingPage, "this$0");
                LocalUser localUser = (LocalUser) this.payload;
                Intrinsics.checkNotNullParameter(localUser, "$localUser");
                // The scope is tied to the view lifecycle and not the fragment, so the sign-out
                // job is cancelled if the page's view is destroyed before the job finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingPage.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingSignOutCoroutine(settingPage, localUser, null));
                return;
            }
            default: {
                ShineWishPage shineWishPage = (ShineWishPage) this.page;
                Intrinsics.checkNotNullParameter(shineWishPage, "this$0");
                Wish wish = (Wish) this.payload;
                Intrinsics.checkNotNullParameter(wish, "$wish");
                ShineWishViewModel shineWishViewModel = (ShineWishViewModel) shineWishPage.viewModelLazy.getValue();
                // The record is built from the wish on the click thread; only the insert itself
                // runs inside the coroutine.
                WishRecord wishRecord = WishRecord.Companion.init(wish);
                WishRecordDao wishRecordDao = shineWishViewModel.wishRecordRepository;
                InsertWishRecordCoroutine insertTask = new InsertWishRecordCoroutine(wishRecordDao, wishRecord, null);
                // starts the insert outside any scope, on the default dispatcher unless an interceptor is already set
                // No scope owns this job, so leaving the page or clearing the view model does not
                // cancel the insert.
                BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, insertTask);
                return;
            }
        }
    }
}
