package app.dao;

import app.billing.DateConverter;

import app.billing.StatsQueryTask;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public final class StatsRepository {
    public final DateConverter recordDao;
    public final DateTimeFormatter monthFormatter;

    public StatsRepository(DateConverter recordDao) {
        this.recordDao = recordDao;
        // The pattern yields a four-digit year, a hyphen and a two-digit month.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM");
        this.monthFormatter = dtf;
    }

    public final b5.b_2 getTotalSun() {
        DateConverter challengeDao = this.recordDao;
        challengeDao.getClass();
        // The total is state-0 sun minus state-2 sun minus spent wish sun. ifnull turns empty sums
        // into 0, so the result can be negative. For example, 30 - 5 - 10 gives 15.
        w0.C_2 query = w0.C_2.k(0, "\n        select\n        (select ifnull(sum(b.sun), 0) from t_record a, t_habit b where a.habitId = b.id and a.checkedState = 0) -\n        (select ifnull(sum(b.sun), 0) from t_record a, t_habit b where a.habitId = b.id and a.checkedState = 2) -\n        (select ifnull(sum(c.usedSun), 0) \n        from t_wish_record c)\n    ");
        String[] tables = new String[]{"t_record", "t_habit", "t_wish_record"};
        StatsQueryTask task = new StatsQueryTask(challengeDao, query, 2);
        return w0.h.a((w0.B_2) challengeDao.database, tables, task);
    }

    public final b5.b_2 getSunForDate(LocalDate checkDate) {
        b7.i_2.f(checkDate, "checkDate");
        DateConverter challengeDao = this.recordDao;
        challengeDao.getClass();
        // The first argument to k matches the single placeholder. If the date position ends up
        // NULL, "= ?" never matches and the sum falls back to 0.
        w0.C_2 query = w0.C_2.k(1, "\n        select ifnull(sum(a.sun), 0)\n        from t_habit a, t_record b\n        where a.id = b.habitId\n        and date(checkDate) = ?\n        and b.checkedState = 0\n    ");
        String dateString = ((DateConverter) challengeDao.dateConverter).toDateString(checkDate);
        if (dateString == null) {
            query.x(1);
        } else {
            query.p(1, dateString);
        }
        String[] tables = new String[]{"t_habit", "t_record"};
        StatsQueryTask task = new StatsQueryTask(challengeDao, query, 4);
        return w0.h.a((w0.B_2) challengeDao.database, tables, task);
    }
}
