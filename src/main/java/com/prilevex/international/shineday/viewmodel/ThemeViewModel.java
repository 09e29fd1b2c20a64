/*
 * Offers the local user flow and a fixed list of background themes to callers, alongside the
 * settings store it was built with. Nothing here changes after construction, and both data-access
 * objects are null-checked first.
 */
package com.prilevex.international.shineday.viewmodel;

/* Shrunk library names; the code below uses the real classes instead:
import P6.l_2;
*/
import kotlin.collections.CollectionsKt;

/* The enum is app.theme.BackgroundTheme:
import theme.BackgroundTheme;
*/
import app.theme.BackgroundTheme;

import app.dao.LocalUserDao;
import app.dao.SettingsStore;

import androidx.lifecycle.ViewModel;

/* Shrunk library names; the code below uses the real classes instead:
import b5.b_2;
*/
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ThemeViewModel extends ViewModel {

    public final SettingsStore newPreferencesRepository;

    public final Flow userLiveData;

    public final List themes;

    public ThemeViewModel(SettingsStore newPreferencesRepository, LocalUserDao userRepository) {
        Intrinsics.checkNotNullParameter(newPreferencesRepository, "newPreferencesRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.newPreferencesRepository = newPreferencesRepository;
        // Holds the Flow that observeLocalUser returns, obtained once per view model.
        this.userLiveData = userRepository.observeLocalUser();
        // Twenty BackgroundTheme values in the fixed order written here, so a given index into
        // this list always names the same theme for the life of the view model.
        this.themes = CollectionsKt.listOf(new BackgroundTheme[]{BackgroundTheme.BABY_WHITE,
                BackgroundTheme.BORDERLESS_WHITE,
                BackgroundTheme.SUMMER_GRID, BackgroundTheme.GREEN,
                BackgroundTheme.HER, BackgroundTheme.PURE_YELLOW, BackgroundTheme.PURE_LIGHT_GREEN,
                BackgroundTheme.PURE_DARK_GREEN, BackgroundTheme.RED_PAINT, BackgroundTheme.PURE_PINK,
                BackgroundTheme.MOJITO, BackgroundTheme.SANTORINI, BackgroundTheme.GARDEN,
                BackgroundTheme.GRASS, BackgroundTheme.CAT, BackgroundTheme.CHEERS,
                BackgroundTheme.GLOOM, BackgroundTheme.PINK_SQUARE, BackgroundTheme.CLOTH,
                BackgroundTheme.SUNFLOWER});
    }
}
