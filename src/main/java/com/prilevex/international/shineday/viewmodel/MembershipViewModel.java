package com.prilevex.international.shineday.viewmodel;

import app.dao.LocalUserDao;

import androidx.lifecycle.ViewModel;

/**
 * Holds only the repository; construction starts no work.
 */
public final class MembershipViewModel extends ViewModel {

    public final LocalUserDao userRepository;

    public MembershipViewModel(LocalUserDao userRepository) {
        this.userRepository = userRepository;
    }
}
