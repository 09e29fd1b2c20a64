package com.prilevex.international.shineday.viewmodel;

import repository.UserRepository;

import androidx.lifecycle.ViewModel;

import b5.b_2;

/**
 * Keeps the repository for later calls and exposes its user value.
 */
public final class LoginViewModel extends ViewModel {

    public final UserRepository userRepository;
    public final b_2 user;

    public LoginViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
        this.user = userRepository.getUser();
    }
}
