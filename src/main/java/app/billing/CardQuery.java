/*
 * Reads cards, or a single integer, from the Room database for a query prepared elsewhere, with
 * kind choosing the row mapping. Each call opens a cursor on the database held in daoContext.first
 * and turns date text into values with the converter in daoContext.third. The cursor is closed
 * before the call returns or throws. Kind 1 releases its query at the end of call; the other kinds
 * keep it until finalize runs. Results come back untyped: an ArrayList of Card, a single Card or
 * null, or a boxed int.
 */
package app.billing;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.prilevex.international.shineday.dao.AppDatabase;

import com.prilevex.international.shineday.model.entity.Card;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a card query: kinds 0 and 1 return all matching cards, kind 2 returns the first card or null,
 * any other kind returns the integer in the first column of the first row (0 when there is no row).
 */
public final class CardQuery implements Callable {
    /**
     * Kind picks both the mapping used in call and the moment the query is released; every value
     * other than 0, 1 and 2 takes the integer path.
     */
    public final int kind;
    /**
     * Field first must be the AppDatabase and third a DateConverter, since call casts both; a
     * different type fails with ClassCastException on the first call.
     */
    public final RequestState daoContext;
    /**
     * Its arguments are already bound by whoever builds this object; this class only runs the
     * query and releases it.
     */
    public final RoomSQLiteQuery query;

    public CardQuery(RequestState daoContext, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.daoContext = daoContext;
        this.query = query;
    }

    // Kinds 0, 2 and 3 release their query only when this object is collected.
    @Override
    public void finalize() throws Throwable {
        // Kind 1 takes the default branch because its call already releases the query in its own
        // finally block.
        switch (this.kind) {
            case 0: {
                this.query.release();
                break;
            }
            case 2: {
                this.query.release();
                break;
            }
            case 3: {
                this.query.release();
                break;
            }
            default: {
                super.finalize();
                break;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // Passing false runs the query without first copying the cursor, and null means no
                // cancellation signal is used.
                Cursor cursor = DBUtil.query((AppDatabase) this.daoContext.first, this.query, false, null);
                try {
                    // Column indices are looked up by name once, before the loop; a missing column
                    // throws IllegalArgumentException before any row is read, and the finally
                    // block still closes the cursor.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int receiveDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiveDate");
                    int cardKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardKey");
                    int cardDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDate");
                    int wordsZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wordsZh");
                    int wordsEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wordsEn");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    // The list is sized to the row count, so a query returning 12 rows fills it
                    // without regrowing.
                    ArrayList<Card> cards = new ArrayList<Card>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        // A SQL NULL is handed to the converter as null, and receiveDate takes
                        // whatever the converter returns for it.
                        LocalDateTime receiveDate = ((DateConverter) this.daoContext.third).toLocalDateTime(cursor.isNull(receiveDateIndex) ? null : cursor.getString(receiveDateIndex));
                        String cardKey = cursor.isNull(cardKeyIndex) ? null : cursor.getString(cardKeyIndex);
                        LocalDate cardDate = ((DateConverter) this.daoContext.third).toLocalDate(cursor.isNull(cardDateIndex) ? null : cursor.getString(cardDateIndex));
                        // The card date is the only field that must end up non-null: one row whose
                        // date the converter turns into null aborts the whole read with
                        // IllegalStateException and discards the cards already collected.
                        if (cardDate != null) {
                            String wordsZh = cursor.isNull(wordsZhIndex) ? null : cursor.getString(wordsZhIndex);
                            String wordsEn = cursor.isNull(wordsEnIndex) ? null : cursor.getString(wordsEnIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                            cards.add(new Card(id, receiveDate, cardKey, cardDate, wordsZh, wordsEn, url, notes));
                            continue;
                        }
                        throw new IllegalStateException("Expected non-null java.time.LocalDate, but it was null.");
                    }
                    ArrayList<Card> result = cards;
                    return result;
                }
                finally {
                    // Only the cursor is closed here; the query stays with this object until
                    // finalize.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query((AppDatabase) this.daoContext.first, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int receiveDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiveDate");
                    int cardKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardKey");
                    int cardDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDate");
                    int wordsZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wordsZh");
                    int wordsEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wordsEn");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    ArrayList<Card> cards = new ArrayList<Card>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        LocalDateTime receiveDate = ((DateConverter) this.daoContext.third).toLocalDateTime(cursor.isNull(receiveDateIndex) ? null : cursor.getString(receiveDateIndex));
                        String cardKey = cursor.isNull(cardKeyIndex) ? null : cursor.getString(cardKeyIndex);
                        LocalDate cardDate = ((DateConverter) this.daoContext.third).toLocalDate(cursor.isNull(cardDateIndex) ? null : cursor.getString(cardDateIndex));
                        if (cardDate != null) {
                            String wordsZh = cursor.isNull(wordsZhIndex) ? null : cursor.getString(wordsZhIndex);
                            String wordsEn = cursor.isNull(wordsEnIndex) ? null : cursor.getString(wordsEnIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                            cards.add(new Card(id, receiveDate, cardKey, cardDate, wordsZh, wordsEn, url, notes));
                            continue;
                        }
                        throw new IllegalStateException("Expected non-null java.time.LocalDate, but it was null.");
                    }
                    ArrayList<Card> result = cards;
                    return result;
                }
                finally {
                    cursor.close();
                    // Releasing here hands the query back after a single run, so an instance of
                    // this kind must not be called again.
                    this.query.release();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query((AppDatabase) this.daoContext.first, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int receiveDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiveDate");
                    int cardKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardKey");
                    int cardDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDate");
                    int wordsZhIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wordsZh");
                    int wordsEnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wordsEn");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    Card card = null;
                    // Only the first row is read; further rows are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        LocalDateTime receiveDate = ((DateConverter) this.daoContext.third).toLocalDateTime(cursor.isNull(receiveDateIndex) ? null : cursor.getString(receiveDateIndex));
                        String cardKey = cursor.isNull(cardKeyIndex) ? null : cursor.getString(cardKeyIndex);
                        LocalDate cardDate = ((DateConverter) this.daoContext.third).toLocalDate(cursor.isNull(cardDateIndex) ? null : cursor.getString(cardDateIndex));
                        if (cardDate != null) {
                            String wordsZh = cursor.isNull(wordsZhIndex) ? null : cursor.getString(wordsZhIndex);
                            String wordsEn = cursor.isNull(wordsEnIndex) ? null : cursor.getString(wordsEnIndex);
                            String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                            String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                            return new Card(id, receiveDate, cardKey, cardDate, wordsZh, wordsEn, url, notes);
                        }
                        throw new IllegalStateException("Expected non-null java.time.LocalDate, but it was null.");
                    }
                    // Reached only when the cursor has no rows, so the result is null.
                    return card;
                }
                finally {
                    cursor.close();
                }
            }
        }
        // Every kind other than 0, 1 and 2 ends up here. It reads the first column of the first
        // row as an int, autoboxed because call returns Object. A first column holding 7 yields 7,
        // and an empty result yields 0.
        Cursor cursor = DBUtil.query((AppDatabase) this.daoContext.first, this.query, false, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        }
        finally {
            cursor.close();
        }
    }
}
