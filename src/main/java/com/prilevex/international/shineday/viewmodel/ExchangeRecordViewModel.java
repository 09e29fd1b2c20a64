package com.prilevex.international.shineday.viewmodel;

import app.dao.WishRecordDao;
import dao.WishRecordQueryCallable;

import repository.WishRecordRepository;

import androidx.lifecycle.ViewModel;

import b5.b_2;

import w0.B_2;
import w0.C_2;
import w0.h;

/**
 * Count and list of t_wish_record rows, built as two independent queries on the same table.
 */
public final class ExchangeRecordViewModel extends ViewModel {

    public final b_2 recordCount;
    public final b_2 records;

    public ExchangeRecordViewModel(WishRecordRepository wishRecordRepository) {
        WishRecordDao wishRecordDao = wishRecordRepository.wishRecordDao;
        // count(1) counts every row, so an empty table yields 0 rather than null.
        C_2 countQuery = C_2.k(0, "select count(1) from t_wish_record");
        String[] tableNames = new String[1];
        tableNames[0] = "t_wish_record";
        WishRecordQueryCallable countCallable = new WishRecordQueryCallable(wishRecordDao, countQuery, 1);
        this.recordCount = h.a((B_2) wishRecordDao.db, tableNames, countCallable);
        // There is no ORDER BY, so row order is whatever SQLite returns.
        C_2 recordsQuery = C_2.k(0, "select * from t_wish_record");
        String[] tableNames2 = new String[1];
        tableNames2[0] = "t_wish_record";
        WishRecordQueryCallable recordsCallable = new WishRecordQueryCallable(wishRecordDao, recordsQuery, 0);
        this.records = h.a((B_2) wishRecordDao.db, tableNames2, recordsCallable);
    }
}
