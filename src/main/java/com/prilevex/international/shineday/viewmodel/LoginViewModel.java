package com.prilevex.international.shineday.viewmodel;

import repository.UserRepository;

import androidx.lifecycle.ViewModel;

/* Shrunk library names; the code below uses the real classes instead:
import b5.b_2;
*/
import kotlinx.coroutines.flow.Flow;

/**
 * Keeps the repository for later calls and exposes its user value.
 */
public final class LoginViewModel extends ViewModel {

    public final UserRepository userRepository;
    public final Flow user;

    public LoginViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
        this.user = userRepository.getUser();
    }
}
