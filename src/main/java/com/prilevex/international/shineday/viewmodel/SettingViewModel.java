/*
 * Exposes the local user and four settings-store entries to callers, and resets a stored user to a
 * signed-out basic state. Both updateUser and logoutUser end in the same reset, which rewrites the
 * given LocalUser and saves it through the user data-access object.
 */
package com.prilevex.international.shineday.viewmodel;

import app.dao.RecordRepository;
import repository.PreferenceFlow;
import app.dao.LocalUserDao;
import repository.PreferenceValue;
import repository.PreferenceEntry;
import repository.PreferenceState;
import app.dao.SettingsStore;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import com.prilevex.international.shineday.model.entity.LocalUser;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import b5.b_2;
*/

public final class SettingViewModel extends ViewModel {

    public final PreferenceFlow darkModePreference;

    public final SettingsStore newPreferencesRepository;

    public final RecordRepository recordRepository;

    public final PreferenceEntry settingPreference;

    public final PreferenceValue syncPreference;

    public final Flow user;

    public final LocalUserDao userRepository;

    public final PreferenceState weekStartPreference;

    public SettingViewModel(SettingsStore newPreferencesRepository, RecordRepository recordRepository, LocalUserDao userRepository) {
        Intrinsics.checkNotNullParameter(newPreferencesRepository, "newPreferencesRepository");
        Intrinsics.checkNotNullParameter(recordRepository, "recordRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.newPreferencesRepository = newPreferencesRepository;
        this.recordRepository = recordRepository;
        this.userRepository = userRepository;
        this.user = userRepository.observeLocalUser();
        // Each field takes a store entry as it stands: showSearchBar, showWords, enableButtonSound
        // and darkMode, in that order.
        this.syncPreference = newPreferencesRepository.showSearchBar;
        this.settingPreference = newPreferencesRepository.showWords;
        this.weekStartPreference = newPreferencesRepository.enableButtonSound;
        this.darkModePreference = newPreferencesRepository.darkMode;
    }

    /**
     * Does no separate update; it clears the user exactly as logoutUser does.
     */
    public final void updateUser(LocalUser localUser) {
        logoutUser(localUser);
    }

    /**
     * Changes the caller's object in place, so the instance passed in also ends up reset. A null
     * user fails the check before any field changes.
     */
    public final void logoutUser(LocalUser localUser) {
        Intrinsics.checkNotNullParameter(localUser, "localUser");
        // Identity, profile, login and backup fields become null, and vip and bind become false.
        // User type and bind type take the BASIC and UNBOUND codes.
        localUser.setUserId(null);
        localUser.setOpenId(null);
        localUser.setVip(false);
        localUser.setUserType(LocalUser.UserType.BASIC.getValue());
        localUser.setBind(false);
        localUser.setBindType(LocalUser.BindType.UNBOUND.getValue());
        localUser.setNickname(null);
        localUser.setOpenNickname(null);
        localUser.setLastLogin(null);
        localUser.setAvatarUrl(null);
        localUser.setLastBackupDate(null);
        // A single save after all the setters, so the whole reset is written at once rather than
        // field by field.
        this.userRepository.saveLocalUser(localUser);
    }
}
