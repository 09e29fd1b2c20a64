package app.navigation;

import android.content.Context;

import androidx.room.Room;

import app.dao.CardDao;
import app.dao.DaoHolder;
import app.dao.HabitDao2;
import app.dao.InitPreferences;
//import app.dao.LocalUserDao;
import app.dao.RecordRepository;
//import app.dao.ReminderRepository;
import app.dao.SettingsStore;
import app.dao.StatsRepository;
import app.dao.TaskRepository;
import app.dao.WishRecordDao;

import com.prilevex.international.shineday.dao.AppDatabase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * One provider class serves every binding of the app component; the id picks what get() builds.
 */
public final class AppSwitchingProvider implements Provider {
  public final AppComponent component;
  public final int id;

  public AppSwitchingProvider(AppComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public final Object get() {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
    switch (id) {
      case 0:
        return Room.databaseBuilder(context, AppDatabase.class, "shineday.db").build();
      case 1:
        return new HabitDao2(database().periodDao());
//      case 2:
//        return new LocalUserDao(database().wishRecordDao());
      case 3:
        return new DaoHolder(database().wishDao());
      case 4:
        return new StatsRepository(database().userInfoDao());
      case 5:
        return new WishRecordDao(database().recordDao());
      case 6:
        return new TaskRepository(database().cardDao());
      case 7:
        return new CardDao(database().taskDao());
      case 8:
        return new RecordRepository(database().reminderDao());
//      case 9:
//        return new ReminderRepository(database().wishCountDao());
      case 10:
        return new SettingsStore(context);
      case 11:
        return new InitPreferences(context);
      // case 12, the BackupWorker factory: comes in with BackupWorker
      default:
        throw new AssertionError(id);
    }
  }

  private AppDatabase database() {
    return (AppDatabase) component.appDatabaseProvider.get();
  }
}
