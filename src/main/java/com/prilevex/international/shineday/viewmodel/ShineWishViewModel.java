/*
 * Builds four flows: the wishes, the count of wish records, the sun earned from habit records, and
 * a total taken from the stats repository. The first three are Room flows over raw queries built
 * here. Each runs when collected and again when one of its listed tables changes. Of the three
 * repositories passed in, only the wish-record one is kept as a field.
 */
package com.prilevex.international.shineday.viewmodel;

import app.billing.DateConverter;
import app.billing.DatabaseHolder;
import app.billing.CardItemBinding;
import dao.SunQueryCallable;
import dao.WishRecordQueryCallable;
import dao.QueryCallable;

import app.dao.StatsRepository;
import app.dao.WishRecordDao;
import app.dao.CardDao;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import dao.SunDaoImpl;
import dao.WishDaoImpl;
import dao.WishRecordDaoImpl;
import b5.b_2;
import w0.B_2;
import w0.C_2;
import w0.h;
*/

public final class ShineWishViewModel extends ViewModel {

    public final WishRecordDao wishRecordRepository;
    public final Flow wishes;
    public final Flow sunFromHabits;
    public final Flow wishRecordCount;
    public final Flow sunTotal;

    public ShineWishViewModel(WishRecordDao wishRecordRepository, CardDao wishRepository, StatsRepository sunRepository) {
        Intrinsics.checkNotNullParameter(wishRecordRepository, "wishRecordRepository");
        Intrinsics.checkNotNullParameter(wishRepository, "wishRepository");
        Intrinsics.checkNotNullParameter(sunRepository, "sunRepository");
        this.wishRecordRepository = wishRecordRepository;
        this.sunTotal = sunRepository.getTotalSun();

        // Observed queries that re-run whenever the listed tables change
        DateConverter sunDao = sunRepository.recordDao;
        // Sum of habit sun over records with checkedState 0, minus the same sum for checkedState
        // 2; ifnull makes an empty side count as 0. Example: records on habits worth 3 and 5 in
        // state 0 and one record on a habit worth 2 in state 2 give 8 - 2 = 6. Records in any
        // other state count on neither side.
        RoomSQLiteQuery sunQuery = RoomSQLiteQuery.acquire("\n        select\n        (select ifnull(sum(b.sun), 0) from t_record a, t_habit b where a.habitId = b.id and a.checkedState = 0) -\n        (select ifnull(sum(b.sun), 0) from t_record a, t_habit b where a.habitId = b.id and a.checkedState = 2)\n    ", 0);
        String[] sunTables = {"t_record", "t_habit"};
        SunQueryCallable sunCallable = new SunQueryCallable(sunDao, sunQuery, 1);
        // The false argument means the query is not run inside a transaction.
        this.sunFromHabits = CoroutinesRoom.createFlow((RoomDatabase) sunDao.database, false, sunTables, sunCallable);

        CardItemBinding wishRecordDao = wishRecordRepository.database;
        // count(1) always returns one row, so an empty table yields 0 rather than no value.
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("select count(1) from t_wish_record", 0);
        String[] countTables = {"t_wish_record"};
        WishRecordQueryCallable countCallable = new WishRecordQueryCallable(wishRecordDao, countQuery, 1);
        this.wishRecordCount = CoroutinesRoom.createFlow((RoomDatabase) wishRecordDao.roomDatabase, false, countTables, countCallable);

        DatabaseHolder wishDao = wishRepository.database;
        // None of the three queries binds arguments, hence the 0 passed to acquire.
        RoomSQLiteQuery wishQuery = RoomSQLiteQuery.acquire("select * from t_wish", 0);
        String[] wishTables = {"t_wish"};
        QueryCallable wishCallable = new QueryCallable(4, wishDao, wishQuery);
        this.wishes = CoroutinesRoom.createFlow((RoomDatabase) wishDao.database, false, wishTables, wishCallable);
    }
}
