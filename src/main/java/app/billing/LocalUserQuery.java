/*
 * Reads the first row of a LocalUser query and maps its thirteen columns into a LocalUser, or
 * returns null when no row matches. The owner supplies the Room database and the DateConverter
 * that turns the two date columns from text. The query itself comes in at construction, already
 * bound, since call binds nothing. kind decides the query's lifetime: kind 0 releases it after the
 * single read, while other kinds keep it so the callable can run again. finalize releases it for
 * kind 1.
 */
package app.billing;

import android.database.Cursor;

import com.prilevex.international.shineday.model.entity.LocalUser;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

public final class LocalUserQuery implements Callable {

    // 0: read once and release the query; otherwise the query is released in finalize()
    public final int kind;

    public final DaoHolder owner;
    public final androidx.room.RoomSQLiteQuery args;

    public LocalUserQuery(final DaoHolder owner, final androidx.room.RoomSQLiteQuery args, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
    }

    /**
     * Both branches do the same column mapping and differ only in how the query is released, so a
     * change to a column must be made in both.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final androidx.room.RoomDatabase __db = (androidx.room.RoomDatabase) owner.database;
                final DateConverter dateConverter = (DateConverter) owner.converter;
                final androidx.room.RoomSQLiteQuery _statement = this.args;
                // false and null ask Room for a plain cursor, with no in-memory copy and no
                // cancellation signal.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                LocalUser result;

                try {
                    // Column positions are looked up by name once, before any row is read. A
                    // missing column throws here, and the finally still closes the cursor and
                    // releases the query.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfOpenId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
                    final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
                    final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
                    final int _cursorIndexOfIsGraded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "graded");
                    final int _cursorIndexOfIsBind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bind");
                    final int _cursorIndexOfBindType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bindType");
                    final int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfOpenNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "openNickname");
                    final int _cursorIndexOfLastLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfAvatarUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfLastBackupDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastBackupDate");
                    // Only the first row is read and any further rows are ignored; an empty result
                    // gives null.
                    if (_cursor.moveToFirst()) {
                        // Text columns and userId are null-checked so NULL stays null; userId is a
                        // boxed Long so that NULL stays distinct from 0.
                        final String id2 = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        final Long userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
                        final String openId = _cursor.isNull(_cursorIndexOfOpenId) ? null : _cursor.getString(_cursorIndexOfOpenId);
                        // Flags are stored as integers and any nonzero value reads as true, e.g. 1
                        // or 2 give true and 0 gives false. These flags and the two int columns
                        // are read with no null case.
                        final boolean isVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
                        final int userType = _cursor.getInt(_cursorIndexOfUserType);
                        final boolean isGraded = _cursor.getInt(_cursorIndexOfIsGraded) != 0;
                        final boolean isBind = _cursor.getInt(_cursorIndexOfIsBind) != 0;
                        final int bindType = _cursor.getInt(_cursorIndexOfBindType);
                        final String nickname = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
                        final String openNickname = _cursor.isNull(_cursorIndexOfOpenNickname) ? null : _cursor.getString(_cursorIndexOfOpenNickname);
                        // Dates are stored as text and converted by the owner's DateConverter; a
                        // NULL column passes null to it.
                        final LocalDateTime lastLogin = dateConverter.toLocalDateTime(_cursor.isNull(_cursorIndexOfLastLogin) ? null : _cursor.getString(_cursorIndexOfLastLogin));
                        final String avatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
                        String lastBackupDateText;
                        if (_cursor.isNull(_cursorIndexOfLastBackupDate)) {
                            lastBackupDateText = null;
                        } else {
                            lastBackupDateText = _cursor.getString(_cursorIndexOfLastBackupDate);
                        }

                        final LocalDateTime lastBackupDate = dateConverter.toLocalDateTime(lastBackupDateText);
                        // Arguments follow the column order read above, which must match the
                        // LocalUser constructor's parameter order.
                        final LocalUser _result = new LocalUser(id2, userId, openId, isVip, userType, isGraded, isBind, bindType, nickname, openNickname, lastLogin, avatarUrl, lastBackupDate);
                        result = _result;
                    } else {
                        result = null;
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return result;
            }

            // Same mapping, but the query is left unreleased so this callable can be called
            // repeatedly.
            default: {
                final androidx.room.RoomDatabase __db = (androidx.room.RoomDatabase) owner.database;
                final DateConverter dateConverter = (DateConverter) owner.converter;
                // Only the cursor is closed in this branch; for kind 1 the query is released by
                // finalize.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, args, false, null);

                final LocalUser result;
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfOpenId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
                    final int _cursorIndexOfIsVip = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
                    final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
                    final int _cursorIndexOfIsGraded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "graded");
                    final int _cursorIndexOfIsBind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bind");
                    final int _cursorIndexOfBindType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bindType");
                    final int _cursorIndexOfNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfOpenNickname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "openNickname");
                    final int _cursorIndexOfLastLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
                    final int _cursorIndexOfAvatarUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
                    final int _cursorIndexOfLastBackupDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastBackupDate");
                    String lastBackupDateText;
                    LocalDateTime lastLogin;
                    LocalDateTime lastBackupDate;
                    // Returns straight from inside try once a row maps; the finally still closes
                    // the cursor before the value leaves.
                    if (_cursor.moveToFirst()) {
                        final String id2 = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        final Long userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
                        final String openId = _cursor.isNull(_cursorIndexOfOpenId) ? null : _cursor.getString(_cursorIndexOfOpenId);
                        final boolean isVip = _cursor.getInt(_cursorIndexOfIsVip) != 0;
                        final int userType = _cursor.getInt(_cursorIndexOfUserType);
                        final boolean isGraded = _cursor.getInt(_cursorIndexOfIsGraded) != 0;
                        final boolean isBind = _cursor.getInt(_cursorIndexOfIsBind) != 0;
                        final int bindType = _cursor.getInt(_cursorIndexOfBindType);
                        final String nickname = _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname);
                        final String openNickname = _cursor.isNull(_cursorIndexOfOpenNickname) ? null : _cursor.getString(_cursorIndexOfOpenNickname);
                        lastLogin = dateConverter.toLocalDateTime(_cursor.isNull(_cursorIndexOfLastLogin) ? null : _cursor.getString(_cursorIndexOfLastLogin));
                        final String avatarUrl = _cursor.isNull(_cursorIndexOfAvatarUrl) ? null : _cursor.getString(_cursorIndexOfAvatarUrl);
                        if (_cursor.isNull(_cursorIndexOfLastBackupDate)) {
                            lastBackupDateText = null;
                        } else {
                            lastBackupDateText = _cursor.getString(_cursorIndexOfLastBackupDate);
                        }

                        lastBackupDate = dateConverter.toLocalDateTime(lastBackupDateText);
                        final LocalUser _result = new LocalUser(id2, userId, openId, isVip, userType, isGraded, isBind, bindType, nickname, openNickname, lastLogin, avatarUrl, lastBackupDate);
                        result = _result;
                        return result;
                    }

                    // No row: the method falls through to return null after the cursor is closed.
                    result = null;
                } finally {
                    _cursor.close();
                }

                return result;
            }
        }
    }

    /**
     * Releases the query only for kind 1, once the garbage collector finalizes this callable.
     * Every other kind defers to Object.finalize, so a kind 0 query, already released in call, is
     * not released a second time.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
        case 1:
            // the reusable query is released only once this callable is collected
            args.release();
            break;
        default:
            super.finalize();
        }
    }
}
