/*
 * Builds each object of the app component on demand: get() reads the application Context and
 * switches on the id fixed at construction. Id 0 opens the Room database with a callback that
 * fills a new file. The repository ids fetch that database through the component's cached provider
 * and pass one of its DAOs on. Id 12 returns a factory that builds the backup worker from other
 * providers. get() itself caches nothing and builds a new object on every call.
 */
package app.navigation;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.dao.CardDao;
import app.dao.DaoHolder;
import app.dao.HabitDao2;
import app.dao.InitPreferences;
import app.dao.LocalUserDao;
import app.dao.RecordRepository;
import app.dao.ReminderRepository;
import app.dao.SettingsStore;
import app.dao.StatsRepository;
import app.dao.TaskRepository;
import app.dao.WishRecordDao;

import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.job.BackupWorker;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * One provider class serves every binding of the app component; the id picks what get() builds.
 */
public final class AppSwitchingProvider implements Provider {
  public final AppComponent component;
  /**
   * Fixed for each instance; any value outside 0 to 13 makes get() throw an AssertionError.
   */
  public final int id;

  public AppSwitchingProvider(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Fetched on every get(), even for the cases that do not use it.
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
    switch (id) {
      case 0:
        // Builds only the database object; Room opens the file on first access, and onCreate below
        // runs only when that file is being created.
        return Room.databaseBuilder(context, AppDatabase.class, "shineday.db").addCallback(new RoomDatabase.Callback() {
          // A new database starts with the default periods (Anytime first) and the local user, which
          // every page that reads t_period or t_user_info expects to find.
          @Override
          public void onCreate(@NonNull SupportSQLiteDatabase db) {
            // Each default period is written with its own id, name and order through bound
            // arguments, in the order the list gives them.
            for (Period period : Period.Companion.initPeriodList(context)) {
              db.execSQL("INSERT INTO `t_period` (`id`,`name`,`order`) VALUES (?,?,?)",
                  new Object[] {period.getId(), period.getName(), period.getOrder()});
            }
            LocalUser user = LocalUser.Companion.init();
            // vip, graded and bind are written as 0 whatever the LocalUser holds; only id,
            // userType and bindType come from the object.
            db.execSQL("INSERT INTO `t_user_info` (`id`,`vip`,`userType`,`graded`,`bind`,`bindType`) VALUES (?,?,?,?,?,?)",
                new Object[] {user.getId(), 0, user.getUserType(), 0, 0, user.getBindType()});
          }
        }).build();
      case 1:
        return new repository.HabitRepository(database().periodDao());
      case 2:
        return new repository.UserRepository(database().wishRecordDao());
      case 3:
        return new repository.PeriodRepository(database().wishDao());
      case 4:
        return new repository.ShineRepository(database().userInfoDao());
      case 5:
        return new repository.ExchangeRecordRepository(database().recordDao());
      case 6:
        return new repository.TaskRepository(database().cardDao());
      case 7:
        return new repository.WishRepository(database().taskDao());
      case 8:
        return new RecordRepository(database().reminderDao());
      case 9:
        return new ReminderRepository(database().wishCountDao());
      case 10:
        // Settings are built from the Context, not from the database.
        return new repository.SettingsRepository(context);
      case 11:
        return new InitPreferences(context);
      case 12:
        // The worker's own arguments come from WorkManager; its repositories from this component.
        return new WorkerAssistedFactory<ListenableWorker>() {
          @Override
          public ListenableWorker create(Context appContext, WorkerParameters parameters) {
            return new BackupWorker(appContext, parameters, (HabitDao2) component.habitRepositoryProvider.get(),
                (app.dao.HabitDao) component.cardRepositoryProvider.get(), (DaoHolder) component.periodRepositoryProvider.get(),
                (RecordRepository) component.recordRepositoryProvider.get(),
                (LocalUserDao) component.userRepositoryProvider.get());
          }
        };
      case 13:
        return new repository.CardRepository(database().habitDao());
      default:
        // Reached only for an id that has no case, that is, a provider built with a number outside
        // the switch.
        throw new AssertionError(id);
    }
  }

  private AppDatabase database() {
    // Goes through the component's provider and not case 0 directly, so every caller shares the
    // cached database instead of opening a second one.
    return (AppDatabase) component.appDatabaseProvider.get();
  }
}
