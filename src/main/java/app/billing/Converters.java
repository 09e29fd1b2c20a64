/*
 * Converts LocalDate and LocalDateTime to and from ISO-8601 text, mapping null to null in both
 * directions. The alias methods all route to toDateString or dateTimeToText, so callers using
 * different names get identical text. The int constructor leaves database and dateConverter null.
 * The AppDatabase constructor sets kind 0, stores the database and creates a kind-6 DateConverter.
 */
package app.billing;

import androidx.room.RoomDatabase;

import com.prilevex.international.shineday.dao.AppDatabase;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Kind 6: the tables' LocalDate/LocalDateTime type converter (ISO text). Kind 0: Room DAO of the
 * sun sums over t_record/t_habit/t_wish_record (AppDatabase.userInfoDao()). The DAOs and query tasks
 * name it Converters; DateConverter is its concrete class.
 */
public class Converters {
    public final int kind;
    public final RoomDatabase database;
    public final DateConverter dateConverter;

    public Converters(int kind) {
        this.kind = kind;
        this.database = null;
        this.dateConverter = null;
    }

    public Converters(AppDatabase database) {
        this.kind = 0;
        this.dateConverter = new DateConverter(6);
        this.database = database;
    }

    public String toDateString(LocalDate date) {
        return date == null ? null : date.toString();
    }

    public String dateToText(LocalDate date) {
        return toDateString(date);
    }

    public String dateToString(LocalDate date) {
        return toDateString(date);
    }

    public String localDateToString(LocalDate date) {
        return toDateString(date);
    }

    public String fromDate(LocalDate date) {
        return toDateString(date);
    }

    public String convert(LocalDate date) {
        return toDateString(date);
    }

    public String fromDateTime(LocalDateTime dateTime) {
        return dateTimeToText(dateTime);
    }

    public String dateTimeToText(LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.toString();
    }

    public LocalDate toLocalDate(String text) {
        // LocalDate.parse throws DateTimeParseException on text that is not in yyyy-MM-dd form, so
        // stored values should come from toDateString.
        return text == null ? null : LocalDate.parse(text);
    }

    public LocalDateTime toLocalDateTime(String text) {
        // Same rule for LocalDateTime: text written by dateTimeToText parses back to an equal
        // value.
        return text == null ? null : LocalDateTime.parse(text);
    }
}
