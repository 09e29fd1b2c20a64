package com.prilevex.international.shineday.viewmodel;

import app.dao.LocalUserDao;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

/**
 * Keeps the repository for later calls and exposes its user value.
 */
public final class LoginViewModel extends ViewModel {

    public final LocalUserDao userRepository;
    public final Flow user;

    public LoginViewModel(LocalUserDao userRepository) {
        this.userRepository = userRepository;
        this.user = userRepository.getUser();
    }
}
