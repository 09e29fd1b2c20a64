/*
 * Tells Room how to build, drop and check the app database from one table of column specs, so
 * creation and validation read the same definitions. createAllTables and onValidateSchema both
 * walk TABLES and split each spec on spaces, while dropAllTables uses only the table names.
 * Lifecycle callbacks pass straight to the generated database, and the stored identity hash lets
 * Room detect a schema mismatch on later opens.
 */
package support;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prilevex.international.shineday.dao.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The open-helper delegate of AppDatabase_Impl: creates, drops and validates the nine tables of
 * identity hash 5d231f945d989523913095401dbecf98. Each column is "name type notNull pkPosition".
 */
public final class WishDao extends RoomOpenHelper.Delegate {
    /**
     * Index 0 of each row is the table name and each later entry one column; every spec holds
     * exactly four space-separated parts, so a name or type containing a space would break both
     * parsers.
     */
    public static final String[][] TABLES = {
        {"t_habit", "id TEXT 1 1", "name TEXT 1 0", "iconName TEXT 1 0", "colorHex TEXT 1 0", "periodId TEXT 1 0",
            "setupDate TEXT 1 0", "encouragement TEXT 0 0", "archive INTEGER 1 0", "enableRemark INTEGER 1 0",
            "checkOnMon INTEGER 1 0", "checkOnTue INTEGER 1 0", "checkOnWed INTEGER 1 0", "checkOnThur INTEGER 1 0",
            "checkOnFri INTEGER 1 0", "checkOnSat INTEGER 1 0", "checkOnSun INTEGER 1 0", "order INTEGER 1 0",
            "important INTEGER 1 0", "checkType INTEGER 1 0", "checkTimes INTEGER 1 0", "dailyGoal INTEGER 1 0",
            "counterName TEXT 1 0", "step INTEGER 1 0", "enableCount INTEGER 1 0", "sun INTEGER 1 0"},
        {"t_period", "id TEXT 1 1", "name TEXT 1 0", "order INTEGER 1 0"},
        {"t_wish", "id TEXT 1 1", "name TEXT 1 0", "sun INTEGER 1 0"},
        {"t_wish_record", "id TEXT 1 1", "exchangeDate TEXT 1 0", "usedSun INTEGER 1 0", "wishName TEXT 1 0", "wishId TEXT 1 0"},
        {"t_task", "id TEXT 1 1", "name TEXT 1 0", "notes TEXT 0 0", "order INTEGER 1 0", "priority INTEGER 1 0",
            "dueDate TEXT 0 0", "completeDate TEXT 0 0"},
        {"t_record", "id TEXT 1 1", "habitId TEXT 1 0", "checkDate TEXT 1 0", "checkedState INTEGER 1 0", "content TEXT 0 0", "value INTEGER 1 0"},
        {"t_card", "id TEXT 1 1", "receiveDate TEXT 0 0", "cardKey TEXT 1 0", "cardDate TEXT 1 0", "wordsZh TEXT 1 0",
            "wordsEn TEXT 1 0", "url TEXT 1 0", "notes TEXT 0 0"},
        {"t_user_info", "id TEXT 1 1", "userId INTEGER 0 0", "openId TEXT 0 0", "vip INTEGER 1 0", "userType INTEGER 1 0",
            "graded INTEGER 1 0", "bind INTEGER 1 0", "bindType INTEGER 1 0", "nickname TEXT 0 0", "openNickname TEXT 0 0",
            "lastLogin TEXT 0 0", "avatarUrl TEXT 0 0", "lastBackupDate TEXT 0 0"},
        {"t_reminder", "id TEXT 1 1", "habitId TEXT 1 0", "hour INTEGER 1 0", "minute INTEGER 1 0", "enable INTEGER 1 0", "createTimestamp INTEGER 1 0"},
    };

    public final AppDatabase_Impl database;

    public WishDao(AppDatabase_Impl database) {
        // 9 is handed to Room as the delegate's schema version.
        super(9);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            // Backticks quote every name, which matters for the columns called order, a reserved
            // SQL word.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
            for (int i = 1; i < table.length; i++) {
                String[] c = table[i].split(" ");
                // Example: "notes TEXT 0 0" yields `notes` TEXT, while "name TEXT 1 0" yields
                // `name` TEXT NOT NULL; the fourth part is not read here.
                sql.append('`').append(c[0]).append("` ").append(c[1]).append(c[2].equals("1") ? " NOT NULL, " : ", ");
            }
            // The primary key is id for every table, matching the one column per row whose fourth
            // part is 1; this clause also closes the trailing comma left by the last column.
            db.execSQL(sql.append("PRIMARY KEY(`id`))").toString());
        }
        // The master row has a fixed id, so each create replaces it rather than adding another,
        // keeping a single stored hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d231f945d989523913095401dbecf98')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the listed tables are dropped; room_master_table stays in place.
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onCreateDatabase(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpenDatabase(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's helper removes FTS sync triggers before migrations alter tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            Map<String, TableInfo.Column> columns = new HashMap<>();
            for (int i = 1; i < table.length; i++) {
                String[] c = table[i].split(" ");
                // Expected columns mirror the create specs, with parseInt turning the fourth part
                // into the primary-key position and no default value expected.
                columns.put(c[0], new TableInfo.Column(c[0], c[1], c[2].equals("1"), Integer.parseInt(c[3]), null, TableInfo.CREATED_FROM_ENTITY));
            }
            TableInfo expected = new TableInfo(table[0], columns, new HashSet<>(0), new HashSet<>(0));
            TableInfo existing = TableInfo.read(db, table[0]);
            // Checking stops at the first table that differs, in TABLES order, and the message
            // carries both descriptions so the mismatch can be read off.
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, table[0] + "\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
