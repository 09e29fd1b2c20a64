package app.navigation;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;
import app.dao.WishRecordDao;
import app.dao.HabitDao2;
import app.dao.DaoHolder;
import app.dao.RecordRepository;
//import app.dao.ReminderRepository;
import app.dao.InitPreferences;
import app.dao.SettingsStore;
import app.dao.StatsRepository;
import app.dao.TaskRepository;
//import app.dao.LocalUserDao;
import app.dao.CardDao;

import com.prilevex.international.shineday.viewmodel.PickHabitViewModel;
import com.prilevex.international.shineday.viewmodel.SystemViewModel;

/**
 * One provider class serves every view model. The providerId given at construction picks which
 * view model get() builds, so 38 screens share this class instead of one class each.
 */
public final class ViewModelSwitchProvider implements Provider {
  public final AppComponent component;

  public final ViewModelComponent viewModelComponent;

  /**
   * Fixed for the life of the provider. Valid values are 0 to 37, one per case in get(); any other
   * value reaches the default branch and throws.
   */
  public final int providerId;

  public ViewModelSwitchProvider(AppComponent component, ViewModelComponent viewModelComponent, int providerId) {
    this.component = component;
    this.viewModelComponent = viewModelComponent;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    // Every call builds a new view model, and nothing is cached here. Repositories come from the
    // component's own providers, so whether instances are shared depends on those providers. Each
    // case number must stay in step with the id ViewModelComponent passes for the matching field;
    // changing one side alone hands a screen the wrong view model.
    switch (providerId) {
        // The component providers return Object. Each cast must match the constructor parameter
        // type, or a ClassCastException surfaces only when that view model is first requested.
      // AllCardsViewModel: comes in with its page
      // ArchiveViewModel: comes in with its page
        // The context and viewModelComponent.owner sit in different argument positions from case
        // to case (here, case 7, case 30, case 35). Each call must follow its own constructor's
        // parameter order.
      // CardViewModel: comes in with its page
      // DarkModeViewModel: comes in with its page
      // DataBackupViewModel: comes in with its page
      // ExchangeRecordViewModel: comes in with its page
      // GalleryViewModel: comes in with its page
      // HabitDetailViewModel: comes in with its page
      // HabitEditViewModel: comes in with its page
      // LanvoNixModel: comes in with its page
      // HabitsViewModel: comes in with its page
      // IconEditViewModel: comes in with its page
      // LayoutViewModel: comes in with its page
      // LoginTypeViewModel: comes in with its page
      // LoginViewModel: comes in with its page
      // LogsViewModel: comes in with its page
      // ManageBlocksViewModel: comes in with its page
      // MembershipViewModel: comes in with its page
      // MoreViewModel: comes in with its page
      // MyCardsViewModel: comes in with its page
      // MyDayViewModel: comes in with its page
      // PaletteViewModel: comes in with its page
      // PeriodEditViewModel: comes in with its page
      // PeriodListViewModel: comes in with its page
      case 24:
        return new PickHabitViewModel((InitPreferences) component.sampleRepositoryProvider.get(), (HabitDao2) component.habitRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      // RecoverDataViewModel: comes in with its page
      // RemindersViewModel: comes in with its page
      // ReportViewModel: comes in with its page
      // SettingViewModel: comes in with its page
      // ShineWishViewModel: comes in with its page
      // SoundViewModel: comes in with its page
      case 31:
        return new SystemViewModel((SettingsStore) component.settingsRepositoryProvider.get(), (InitPreferences) component.sampleRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      // TaskEditViewModel: comes in with its page
      // TaskListViewModel: comes in with its page
      // ThemeViewModel: comes in with its page
      // TodayViewModel: comes in with its page
      // WishEditViewModel: comes in with its page
      // YearlyViewModel: comes in with its page
      default:
        // Reached only when a provider was built with an id outside 0 to 37. The AssertionError
        // carries that id, so the bad value shows in the trace.
        throw new AssertionError(providerId);
    }
  }
}
