/*
 * Exposes two Room-backed flows over t_wish_record: the row count and all rows. Each flow names
 * that table, so Room re-runs its query and emits again whenever the table changes.
 */
package com.prilevex.international.shineday.viewmodel;

import app.dao.WishRecordDao;
import repository.WishRecordRepository;
import dao.WishRecordQueryCallable;

import app.billing.CardItemBinding;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import b5.b_2;
import w0.B_2;
import w0.C_2;
import w0.h;
*/

public final class ExchangeRecordViewModel extends ViewModel {

    public final Flow recordCount;
    public final Flow records;

    public ExchangeRecordViewModel(WishRecordRepository wishRecordRepository) {
        CardItemBinding wishRecordDao = wishRecordRepository.database;
        // Zero bind arguments, since the SQL has no placeholders.
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("select count(1) from t_wish_record", 0);
        String[] tableNames = new String[1];
        tableNames[0] = "t_wish_record";
        // The two callables differ only in their query and the trailing int, 1 here and 0 for the
        // row list below.
        WishRecordQueryCallable countCallable = new WishRecordQueryCallable(wishRecordDao, countQuery, 1);
        // false means the query is not run inside a transaction.
        this.recordCount = CoroutinesRoom.createFlow((RoomDatabase) wishRecordDao.roomDatabase, false, tableNames, countCallable);
        // Needs its own RoomSQLiteQuery because its SQL differs from countQuery.
        RoomSQLiteQuery recordsQuery = RoomSQLiteQuery.acquire("select * from t_wish_record", 0);
        String[] tableNames2 = new String[1];
        tableNames2[0] = "t_wish_record";
        WishRecordQueryCallable recordsCallable = new WishRecordQueryCallable(wishRecordDao, recordsQuery, 0);
        this.records = CoroutinesRoom.createFlow((RoomDatabase) wishRecordDao.roomDatabase, false, tableNames2, recordsCallable);
    }
}
