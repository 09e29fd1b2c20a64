package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;

import repository.CardRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.jobs.AllCardsLoader;

import kotlinx.coroutines.BuildersKt;

/**
 * Exposes all cards. cards holds EmptyList.INSTANCE until LoadAllCardsTask replaces it.
 */
public final class AllCardsViewModel extends ViewModel {

    public final MutableLiveData cards;

    public AllCardsViewModel(CardRepository cardRepository) {
        this.cards = new MutableLiveData(EmptyList.INSTANCE);
        // The task is bound to viewModelScope, so clearing the ViewModel cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AllCardsLoader(cardRepository, this).load(c));
    }
}
