package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;

import app.billing.RequestState;
import app.billing.CardQuery;

import repository.CardRepository;
import app.dao.RecordRepository;
import app.dao.StatsRepository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.viewmodel.jobs.ReceivedCardsLoader;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

/**
 * Card collection state. cards counts t_card rows whose receiveDate is not null.
 */
public final class MyCardsViewModel extends ViewModel {

    public final CardRepository cardRepository;
    public final StatsRepository sunRepository;
    public final RecordRepository recordRepository;
    public final Application application;
    public final LiveData cards;
    public final MutableLiveData selection;
    public final ArrayList cardList;

    public MyCardsViewModel(CardRepository cardRepository, StatsRepository sunRepository, RecordRepository recordRepository, Application application) {
        this.cardRepository = cardRepository;
        this.sunRepository = sunRepository;
        this.recordRepository = recordRepository;
        this.application = application;
        RequestState cardDao = cardRepository.cardDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) from t_card where receiveDate is not null", 0);
        androidx.room.InvalidationTracker tracker = ((RoomDatabase) cardDao.first).getInvalidationTracker();
        String[] tableNames = {"t_card"};
        CardQuery callable = new CardQuery(cardDao, query, 3);
        this.cards = tracker.createLiveData(tableNames, false, callable);
        this.selection = new MutableLiveData(EmptyList.INSTANCE);
        // 6 is only the initial capacity; the list can grow past it.
        this.cardList = new ArrayList(6);
        // Started last because LoadMyCardsTask receives this.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ReceivedCardsLoader(this).load(c));
    }
}
