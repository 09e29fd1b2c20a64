package com.prilevex.international.shineday.viewmodel;

import P6.t_2;

import repository.CardRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import tasks.LoadAllCardsTask;

import l7.y_2;

/**
 * Exposes all cards. cards holds t_2.a until LoadAllCardsTask replaces it.
 */
public final class AllCardsViewModel extends ViewModel {

    public final MutableLiveData cards;

    public AllCardsViewModel(CardRepository cardRepository) {
        this.cards = new MutableLiveData(t_2.a);
        // The task is bound to viewModelScope, so clearing the ViewModel cancels it.
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadAllCardsTask(cardRepository, this, null), 3);
    }
}
