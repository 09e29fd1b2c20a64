/*
 * Exposes a card list as LiveData and starts loading it in the background as soon as the view
 * model is created.
 */
package com.prilevex.international.shineday.viewmodel;


/* Shrunk library names; the code below uses the real classes instead:
import P6.t_2;
import l7.y_2;
*/
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import repository.CardRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import tasks.LoadAllCardsTask;


public final class AllCardsViewModel extends ViewModel {

    public final MutableLiveData cards;

    public AllCardsViewModel(CardRepository cardRepository) {
        // Starts as an empty list rather than null, so observers get a usable value before any
        // load finishes.
        this.cards = new MutableLiveData(CollectionsKt.emptyList());
        // Launched in viewModelScope, so the task is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAllCardsTask(cardRepository, this, null));
    }
}
