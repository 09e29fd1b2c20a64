/*
 * Declares the Room database type: a shared static instance slot, a migration list, and one
 * abstract accessor for each data-access type, which the implementation class creates on first
 * request.
 */
package com.prilevex.international.shineday.dao;

import app.billing.CardItemBinding;
import app.billing.DaoHolder;
import app.billing.DatabaseHolder;
import app.billing.DateConverter;
import app.billing.HabitDao;
import app.billing.PeriodDao2;
import app.billing.RecordDao;
import app.billing.ReminderDao;
import app.billing.RequestState;
import app.billing.TaskDao;

import v4.MigrationList;

import androidx.room.RoomDatabase;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import w0.B_2;
*/

public abstract class AppDatabase extends RoomDatabase {
  /**
   * volatile, so an instance written by one thread is visible to other threads that read this
   * shared slot.
   */
  public static volatile AppDatabase instance;

  public static final MigrationList migrations = new MigrationList(9);

  public abstract RequestState habitDao();

  public abstract HabitDao periodDao();

  public abstract PeriodDao2 wishDao();

  public abstract RecordDao reminderDao();

  public abstract ReminderDao wishCountDao();

  public abstract DateConverter userInfoDao();

  public abstract TaskDao cardDao();

  public abstract DaoHolder wishRecordDao();

  public abstract DatabaseHolder taskDao();

  public abstract CardItemBinding recordDao();
}
