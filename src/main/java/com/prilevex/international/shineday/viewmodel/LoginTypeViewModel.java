/*
 * Holds the user repository and the LocalUser passed in under the saved-state key userInfo.
 */
package com.prilevex.international.shineday.viewmodel;

import repository.UserRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.prilevex.international.shineday.model.entity.LocalUser;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTypeViewModel extends ViewModel {

    public final UserRepository userRepository;
    public final LocalUser userInfo;

    public LoginTypeViewModel(UserRepository userRepository, SavedStateHandle state) {
        this.userRepository = userRepository;
        Object objB = state.get("userInfo");
        // Fails during construction if userInfo is absent, so later code can treat it as non-null.
        Intrinsics.checkNotNull(objB);
        this.userInfo = (LocalUser) objB;
    }
}
