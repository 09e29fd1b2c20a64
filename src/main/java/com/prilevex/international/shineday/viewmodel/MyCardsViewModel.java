package com.prilevex.international.shineday.viewmodel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;

import dao.CardDao;
import dao.CardQueryCallable;

import repository.CardRepository;
import app.dao.RecordRepository;
import app.dao.StatsRepository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import tasks.LoadMyCardsTask;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import w0.E_2;
import w0.p;

/**
 * Card collection state. cards counts t_card rows whose receiveDate is not null.
 */
public final class MyCardsViewModel extends ViewModel {

    public final CardRepository cardRepository;
    public final StatsRepository sunRepository;
    public final RecordRepository recordRepository;
    public final Application application;
    public final E_2 cards;
    public final MutableLiveData selection;
    public final ArrayList cardList;

    public MyCardsViewModel(CardRepository cardRepository, StatsRepository sunRepository, RecordRepository recordRepository, Application application) {
        this.cardRepository = cardRepository;
        this.sunRepository = sunRepository;
        this.recordRepository = recordRepository;
        this.application = application;
        CardDao cardDao = cardRepository.cardDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) from t_card where receiveDate is not null", 0);
        p tracker = ((RoomDatabase) cardDao.db).e;
        String[] tableNames = {"t_card"};
        CardQueryCallable callable = new CardQueryCallable(cardDao, query, 3);
        String[] names = tracker.d(tableNames);
        int length = names.length;
        int i = 0;
        // Every observed table must be known to the database before it can be tracked.
        while (i < length) {
            String name = names[i];
            Map map = tracker.d;
            Locale locale = Locale.US;
            // Locale.US keeps lowercasing independent of the device locale. Under Turkish rules
            // "I" lowercases to a dotless i, and the lookup would miss.
            String lowerCase = name.toLowerCase(locale);
            if (!map.containsKey(lowerCase)) {
                throw new IllegalArgumentException("There is no table with name ".concat(name).toString());
            }
            i++;
        }
        W0.d_2 database = tracker.j;
        // Reached only when every name passed the check above; otherwise construction throws.
        this.cards = new E_2((RoomDatabase) database.b, database, callable, names);
        this.selection = new MutableLiveData(EmptyList.INSTANCE);
        // 6 is only the initial capacity; the list can grow past it.
        this.cardList = new ArrayList(6);
        // Started last because LoadMyCardsTask receives this.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMyCardsTask(this, null));
    }
}
