package com.prilevex.international.shineday.viewmodel;



/* Shrunk library names; the code below uses the real classes instead:
import P6.t_2;
import dao.CardDao;
import dao.CardQueryCallable;
import l7.y_2;
import w0.B_2;
import w0.C_2;
import w0.E_2;
import w0.p;
*/
import app.billing.CardQuery;
import app.billing.RequestState;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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



/**
 * Card collection state. cards counts t_card rows whose receiveDate is not null.
 */
public final class MyCardsViewModel extends ViewModel {

    public final CardRepository cardRepository;
    public final SunRepository sunRepository;
    public final RecordRepository recordRepository;
    public final Application application;
    public final LiveData cards;
    public final MutableLiveData selection;
    public final ArrayList cardList;

    public MyCardsViewModel(CardRepository cardRepository, SunRepository sunRepository, RecordRepository recordRepository, Application application) {
        this.cardRepository = cardRepository;
        this.sunRepository = sunRepository;
        this.recordRepository = recordRepository;
        this.application = application;
        RequestState cardDao = cardRepository.cardDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(1) from t_card where receiveDate is not null", 0);
        /* Room's live-data code, inlined by the shrinker; createLiveData below does the same:
        p tracker = ((B_2) cardDao.db).e;
        */
        String[] tableNames = {"t_card"};
        CardQuery callable = new CardQuery(cardDao, query, 3);
        /* Room's live-data code, inlined by the shrinker; createLiveData below does the same:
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
        */
        this.cards = ((RoomDatabase) cardDao.first).getInvalidationTracker().createLiveData(tableNames, false, callable);
        this.selection = new MutableLiveData(CollectionsKt.emptyList());
        // 6 is only the initial capacity; the list can grow past it.
        this.cardList = new ArrayList(6);
        // Started last because LoadMyCardsTask receives this.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMyCardsTask(this, null));
    }
}
