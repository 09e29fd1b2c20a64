/*
 * Holds only the user repository; it keeps no other state and starts no work.
 */
package com.prilevex.international.shineday.viewmodel;

import repository.UserRepository;

import androidx.lifecycle.ViewModel;

public final class MembershipViewModel extends ViewModel {

    public final UserRepository userRepository;

    public MembershipViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
