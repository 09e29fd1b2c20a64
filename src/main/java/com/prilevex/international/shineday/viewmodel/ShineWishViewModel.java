package com.prilevex.international.shineday.viewmodel;

import dao.SunDaoImpl;
import dao.WishDaoImpl;
import dao.WishRecordDaoImpl;
import dao.SunQueryCallable;
import dao.WishRecordQueryCallable;
import dao.QueryCallable;

import app.dao.StatsRepository;
import app.dao.WishRecordDao;
import app.dao.CardDao;

import androidx.lifecycle.ViewModel;

import b5.b_2;

import kotlin.jvm.internal.Intrinsics;

import w0.B_2;
import w0.C_2;
import w0.h;

/**
 * Exposes wishes, the wish record count and sun totals as queries that update when their tables
 * change.
 */
public final class ShineWishViewModel extends ViewModel {

    public final WishRecordDao wishRecordRepository;
    public final b_2 wishes;
    public final b_2 sunFromHabits;
    public final b_2 wishRecordCount;
    public final b_2 sunTotal;

    public ShineWishViewModel(WishRecordDao wishRecordRepository, CardDao wishRepository, StatsRepository sunRepository) {
        Intrinsics.f(wishRecordRepository, "wishRecordRepository");
        Intrinsics.f(wishRepository, "wishRepository");
        Intrinsics.f(sunRepository, "sunRepository");
        this.wishRecordRepository = wishRecordRepository;
        this.sunTotal = sunRepository.getTotalSun();

        // Observed queries that re-run whenever the listed tables change
        SunDaoImpl sunDao = sunRepository.sunDao;
        // Sun from habits is the summed habit sun of records with checkedState 0, minus the summed
        // habit sun of records with checkedState 2. Other states count for nothing. ifnull turns
        // an empty sum into 0. Example: two state-0 records on a 5-sun habit and one state-2
        // record on a 3-sun habit give 5 + 5 - 3 = 7.
        C_2 sunQuery = C_2.k(0, "\n        select\n        (select ifnull(sum(b.sun), 0) from t_record a, t_habit b where a.habitId = b.id and a.checkedState = 0) -\n        (select ifnull(sum(b.sun), 0) from t_record a, t_habit b where a.habitId = b.id and a.checkedState = 2)\n    ");
        // This list must name every table the query reads, or changes to an unlisted table will
        // not re-run it.
        String[] sunTables = {"t_record", "t_habit"};
        SunQueryCallable sunCallable = new SunQueryCallable(sunDao, sunQuery, 1);
        this.sunFromHabits = h.a((B_2) sunDao.db, sunTables, sunCallable);

        WishRecordDaoImpl wishRecordDao = wishRecordRepository.wishRecordDao;
        C_2 countQuery = C_2.k(0, "select count(1) from t_wish_record");
        String[] countTables = {"t_wish_record"};
        WishRecordQueryCallable countCallable = new WishRecordQueryCallable(wishRecordDao, countQuery, 1);
        this.wishRecordCount = h.a((B_2) wishRecordDao.db, countTables, countCallable);

        WishDaoImpl wishDao = wishRepository.wishDao;
        C_2 wishQuery = C_2.k(0, "select * from t_wish");
        String[] wishTables = {"t_wish"};
        QueryCallable wishCallable = new QueryCallable(4, wishDao, wishQuery);
        this.wishes = h.a((B_2) wishDao.db, wishTables, wishCallable);
    }
}
