/*
 * A javax.inject Provider that can build any of 38 ViewModels, chosen by the providerId fixed at
 * construction. get switches on that id and pulls each needed repository from the matching
 * provider on the shared AppComponent. It adds the Application from the application context module
 * where a view model needs it, and passes the SavedStateHandle held by the owning
 * ViewModelComponent to those that take one. Each call to get constructs a new ViewModel, and an
 * id outside 0 to 37 throws AssertionError carrying the id.
 */
package app.navigation;

import repository.CardRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;
import repository.ExchangeRecordRepository;
import repository.HabitRepository;
import repository.PeriodRepository;
import app.dao.RecordRepository;
import app.dao.ReminderRepository;
import app.dao.InitPreferences;
import repository.SettingsRepository;
import repository.ShineRepository;
import repository.TaskRepository;
import repository.UserRepository;
import com.prilevex.international.shineday.viewmodel.MembershipViewModel;
import repository.WishRepository;

import com.prilevex.international.shineday.viewmodel.ArchiveViewModel;
import com.prilevex.international.shineday.viewmodel.RemindersViewModel;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;
import com.prilevex.international.shineday.viewmodel.ExchangeRecordViewModel;
import com.prilevex.international.shineday.viewmodel.DataBackupViewModel;
import com.prilevex.international.shineday.viewmodel.LogsViewModel;
import com.prilevex.international.shineday.viewmodel.YearlyViewModel;
import com.prilevex.international.shineday.viewmodel.ThemeViewModel;
import com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel;
import com.prilevex.international.shineday.viewmodel.GalleryViewModel;
import com.prilevex.international.shineday.viewmodel.LoginViewModel;
import com.prilevex.international.shineday.viewmodel.IconEditViewModel;
import com.prilevex.international.shineday.viewmodel.CardViewModel;
/* view models that come in with their pages:
import com.prilevex.international.shineday.viewmodel.MembershipViewModel;
*/
import com.prilevex.international.shineday.viewmodel.RecoverDataViewModel;
import com.prilevex.international.shineday.viewmodel.LoginTypeViewModel;
import com.prilevex.international.shineday.viewmodel.AllCardsViewModel;
import com.prilevex.international.shineday.viewmodel.MyCardsViewModel;
import com.prilevex.international.shineday.viewmodel.MyDayViewModel;
import com.prilevex.international.shineday.viewmodel.ReportViewModel;
import com.prilevex.international.shineday.viewmodel.PaletteViewModel;
import com.prilevex.international.shineday.viewmodel.ShineWishViewModel;
import com.prilevex.international.shineday.viewmodel.WishEditViewModel;
import com.prilevex.international.shineday.viewmodel.PeriodEditViewModel;
import com.prilevex.international.shineday.viewmodel.PeriodListViewModel;
import com.prilevex.international.shineday.viewmodel.TaskEditViewModel;
import com.prilevex.international.shineday.viewmodel.TaskListViewModel;
import com.prilevex.international.shineday.viewmodel.DarkModeViewModel;
import com.prilevex.international.shineday.viewmodel.HabitsViewModel;
import com.prilevex.international.shineday.viewmodel.TodayViewModel;
import com.prilevex.international.shineday.viewmodel.LanvoNixModel;
import com.prilevex.international.shineday.viewmodel.HabitEditViewModel;
import com.prilevex.international.shineday.viewmodel.LayoutViewModel;
import com.prilevex.international.shineday.viewmodel.MoreViewModel;
import com.prilevex.international.shineday.viewmodel.SettingViewModel;
import com.prilevex.international.shineday.viewmodel.SoundViewModel;
import com.prilevex.international.shineday.viewmodel.PickHabitViewModel;
import com.prilevex.international.shineday.viewmodel.SystemViewModel;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import repository.SampleRepository;
*/

public final class ViewModelSwitchProvider implements Provider {
  /**
   * Application-level graph that supplies the repository providers and the application context
   * module.
   */
  public final AppComponent component;

  /**
   * Used only to read owner, the SavedStateHandle handed to view models that restore or receive
   * state.
   */
  public final ViewModelComponent viewModelComponent;

  /**
   * Set once, so one instance always builds the same ViewModel type.
   */
  public final int providerId;

  public ViewModelSwitchProvider(AppComponent component, ViewModelComponent viewModelComponent, int providerId) {
    this.component = component;
    this.viewModelComponent = viewModelComponent;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    // Each cast narrows a provider's result to the constructor's parameter type; a binding of
    // another type fails with ClassCastException at that cast.
    switch (providerId) {
      case 0:
        return new AllCardsViewModel((CardRepository) component.cardRepositoryProvider.get());

      case 1:
        return new ArchiveViewModel((HabitRepository) component.habitRepositoryProvider.get());

      case 2:
        // Three repositories come first, then the Application, then the handle last; the argument
        // order follows this view model's constructor.
        return new CardViewModel((CardRepository) component.cardRepositoryProvider.get(), (RecordRepository) component.recordRepositoryProvider.get(), (ShineRepository) component.shineRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), viewModelComponent.owner);

      case 3:
        return new DarkModeViewModel((SettingsRepository) component.settingsRepositoryProvider.get());

      case 4:
        // Takes six repositories (settings, user, record, habit, card and period) with no
        // Application and no handle.
        return new DataBackupViewModel((SettingsRepository) component.settingsRepositoryProvider.get(), (UserRepository) component.userRepositoryProvider.get(), (RecordRepository) component.recordRepositoryProvider.get(), (HabitRepository) component.habitRepositoryProvider.get(), (CardRepository) component.cardRepositoryProvider.get(), (PeriodRepository) component.periodRepositoryProvider.get());

      case 5:
        return new ExchangeRecordViewModel((ExchangeRecordRepository) component.exchangeRecordRepositoryProvider.get());

      case 6:
        return new GalleryViewModel((HabitRepository) component.habitRepositoryProvider.get(), (UserRepository) component.userRepositoryProvider.get());

      case 7:
        // Here the handle comes before the Application, the reverse of cases 2 and 8, because each
        // argument's position follows that view model's own constructor.
        return new HabitDetailViewModel((HabitRepository) component.habitRepositoryProvider.get(), (RecordRepository) component.recordRepositoryProvider.get(), (ShineRepository) component.shineRepositoryProvider.get(), (ReminderRepository) component.reminderRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), viewModelComponent.owner, ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      case 8:
        return new HabitEditViewModel((HabitRepository) component.habitRepositoryProvider.get(), (ReminderRepository) component.reminderRepositoryProvider.get(), (PeriodRepository) component.periodRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), viewModelComponent.owner);

      case 9:
        // Id 9 builds LanvoNixModel from the habit, record and shine repositories plus the handle.
        return new LanvoNixModel((HabitRepository) component.habitRepositoryProvider.get(), (RecordRepository) component.recordRepositoryProvider.get(), (ShineRepository) component.shineRepositoryProvider.get(), viewModelComponent.owner);

      case 10:
        return new HabitsViewModel((HabitRepository) component.habitRepositoryProvider.get(), (UserRepository) component.userRepositoryProvider.get(), (PeriodRepository) component.periodRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      case 11:
        return new IconEditViewModel((UserRepository) component.userRepositoryProvider.get());

      case 12:
        return new LayoutViewModel((SettingsRepository) component.settingsRepositoryProvider.get());

      case 13:
        // Login type takes the handle as well; the plain login case below takes only the user
        // repository.
        return new LoginTypeViewModel((UserRepository) component.userRepositoryProvider.get(), viewModelComponent.owner);

      case 14:
        return new LoginViewModel((UserRepository) component.userRepositoryProvider.get());

      case 15:
        // Logs reads records and receives the handle as its second argument.
        return new LogsViewModel((RecordRepository) component.recordRepositoryProvider.get(), viewModelComponent.owner);

      case 16:
        return new ManageBlocksViewModel((SettingsRepository) component.settingsRepositoryProvider.get());

      case 17:
        // Membership depends only on the user repository.
        return new MembershipViewModel((UserRepository) component.userRepositoryProvider.get());

      case 18:
        // Takes shine, settings and user repositories in that order, with no Application and no
        // handle.
        return new MoreViewModel((ShineRepository) component.shineRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), (UserRepository) component.userRepositoryProvider.get());

      case 19:
        return new MyCardsViewModel((CardRepository) component.cardRepositoryProvider.get(), (ShineRepository) component.shineRepositoryProvider.get(), (RecordRepository) component.recordRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      case 20:
        return new MyDayViewModel((HabitRepository) component.habitRepositoryProvider.get(), (RecordRepository) component.recordRepositoryProvider.get());

      case 21:
        return new PaletteViewModel((HabitRepository) component.habitRepositoryProvider.get());

      case 22:
        return new PeriodEditViewModel((PeriodRepository) component.periodRepositoryProvider.get(), viewModelComponent.owner);

      case 23:
        return new PeriodListViewModel((PeriodRepository) component.periodRepositoryProvider.get(), (HabitRepository) component.habitRepositoryProvider.get());

      case 24:
        // The sample repository provider's result is cast to InitPreferences; the same provider
        // also feeds SystemViewModel in case 31.
        return new PickHabitViewModel((InitPreferences) component.sampleRepositoryProvider.get(), (HabitRepository) component.habitRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      case 25:
        return new RecoverDataViewModel((RecordRepository) component.recordRepositoryProvider.get(), (HabitRepository) component.habitRepositoryProvider.get(), (CardRepository) component.cardRepositoryProvider.get(), (PeriodRepository) component.periodRepositoryProvider.get());

      case 26:
        // Reminders takes settings and reminder repositories, then the Application last.
        return new RemindersViewModel((SettingsRepository) component.settingsRepositoryProvider.get(), (ReminderRepository) component.reminderRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      case 27:
        return new ReportViewModel((HabitRepository) component.habitRepositoryProvider.get(), (RecordRepository) component.recordRepositoryProvider.get());

      case 28:
        return new SettingViewModel((SettingsRepository) component.settingsRepositoryProvider.get(), (RecordRepository) component.recordRepositoryProvider.get(), (UserRepository) component.userRepositoryProvider.get());

      case 29:
        return new ShineWishViewModel((ExchangeRecordRepository) component.exchangeRecordRepositoryProvider.get(), (WishRepository) component.wishRepositoryProvider.get(), (ShineRepository) component.shineRepositoryProvider.get());

      case 30:
        // Sound receives the Application first and the settings repository second, unlike most
        // cases, which put the Application later.
        return new SoundViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (SettingsRepository) component.settingsRepositoryProvider.get());

      case 31:
        // Takes settings, then the InitPreferences from the sample provider, then the Application.
        return new SystemViewModel((SettingsRepository) component.settingsRepositoryProvider.get(), (InitPreferences) component.sampleRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      case 32:
        // Task edit takes the task and settings repositories, then the handle.
        return new TaskEditViewModel((TaskRepository) component.taskRepositoryProvider.get(), (SettingsRepository) component.settingsRepositoryProvider.get(), viewModelComponent.owner);

      case 33:
        return new TaskListViewModel((TaskRepository) component.taskRepositoryProvider.get());

      case 34:
        return new ThemeViewModel((SettingsRepository) component.settingsRepositoryProvider.get(), (UserRepository) component.userRepositoryProvider.get());

      case 35:
        // The longest argument list here: the Application followed by the settings, habit, period,
        // task, shine and record repositories.
        return new TodayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (SettingsRepository) component.settingsRepositoryProvider.get(), (HabitRepository) component.habitRepositoryProvider.get(), (PeriodRepository) component.periodRepositoryProvider.get(), (TaskRepository) component.taskRepositoryProvider.get(), (ShineRepository) component.shineRepositoryProvider.get(), (RecordRepository) component.recordRepositoryProvider.get());

      case 36:
        // Wish edit takes the wish repository and the handle.
        return new WishEditViewModel((WishRepository) component.wishRepositoryProvider.get(), viewModelComponent.owner);

      case 37:
        // Yearly takes the handle third and the Application last.
        return new YearlyViewModel((RecordRepository) component.recordRepositoryProvider.get(), (ShineRepository) component.shineRepositoryProvider.get(), viewModelComponent.owner, ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      default:
        // Reached only for an id outside 0 to 37, which ViewModelComponent never passes; the id
        // becomes the assertion's message.
        throw new AssertionError(providerId);
    }
  }
}
