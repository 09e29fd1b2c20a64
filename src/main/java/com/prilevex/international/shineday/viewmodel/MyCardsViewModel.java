package com.prilevex.international.shineday.viewmodel;

import P6.t_2;

import dao.CardDao;
import dao.CardQueryCallable;

import repository.CardRepository;
import app.dao.RecordRepository;
import repository.SunRepository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import tasks.LoadMyCardsTask;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import l7.y_2;

import w0.B_2;
import w0.C_2;
import w0.E_2;
import w0.p;

/**
 * Card collection state. cards counts t_card rows whose receiveDate is not null.
 */
public final class MyCardsViewModel extends ViewModel {

    public final CardRepository cardRepository;
    public final SunRepository sunRepository;
    public final RecordRepository recordRepository;
    public final Application application;
    public final E_2 cards;
    public final MutableLiveData selection;
    public final ArrayList cardList;

    public MyCardsViewModel(CardRepository cardRepository, SunRepository sunRepository, RecordRepository recordRepository, Application application) {
        this.cardRepository = cardRepository;
        this.sunRepository = sunRepository;
        this.recordRepository = recordRepository;
        this.application = application;
        CardDao cardDao = cardRepository.cardDao;
        C_2 query = C_2.k(0, "select count(1) from t_card where receiveDate is not null");
        p tracker = ((B_2) cardDao.db).e;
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
        this.cards = new E_2((B_2) database.b, database, callable, names);
        this.selection = new MutableLiveData(t_2.a);
        // 6 is only the initial capacity; the list can grow past it.
        this.cardList = new ArrayList(6);
        // Started last because LoadMyCardsTask receives this.
        y_2.s(ViewModelKt.getViewModelScope(this), null, new LoadMyCardsTask(this, null), 3);
    }
}
