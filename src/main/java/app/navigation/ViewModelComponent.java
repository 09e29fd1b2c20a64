/*
 * Dependency container tied to one SavedStateHandle, holding a switch provider for each of 38
 * ViewModel types. All providers share the application-level AppComponent and this component, and
 * differ only in the integer id that ViewModelSwitchProvider.get switches on. The providers are
 * created eagerly in the constructor, but a ViewModel is built only when its provider's get is
 * called.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;

import hilt.viewmodel.ViewModelMapEntryPoint;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.M_2;
*/

public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent, ViewModelMapEntryPoint {
  /**
   * The same handle goes to every view model built here that takes saved state, such as card,
   * habit detail, habit edit, logs and yearly.
   */
  public final SavedStateHandle owner;

  /**
   * Id 0; builds its view model from the card repository alone.
   */
  public final ViewModelSwitchProvider allCardsProvider;

  public final ViewModelSwitchProvider archiveProvider;

  /**
   * Id 2; its view model also receives the Application and this saved-state handle.
   */
  public final ViewModelSwitchProvider cardProvider;

  public final ViewModelSwitchProvider darkModeProvider;

  public final ViewModelSwitchProvider dataBackupProvider;

  public final ViewModelSwitchProvider exchangeRecordProvider;

  public final ViewModelSwitchProvider galleryProvider;

  public final ViewModelSwitchProvider habitDetailProvider;

  public final ViewModelSwitchProvider habitEditProvider;

  /**
   * Id 9; get builds LanvoNixModel for this slot, with the handle passed last.
   */
  public final ViewModelSwitchProvider habitRecordProvider;

  public final ViewModelSwitchProvider habitsProvider;

  public final ViewModelSwitchProvider iconEditProvider;

  public final ViewModelSwitchProvider layoutProvider;

  public final ViewModelSwitchProvider loginTypeProvider;

  public final ViewModelSwitchProvider loginProvider;

  public final ViewModelSwitchProvider logsProvider;

  public final ViewModelSwitchProvider manageBlocksProvider;

  public final ViewModelSwitchProvider membershipProvider;

  public final ViewModelSwitchProvider moreProvider;

  public final ViewModelSwitchProvider myCardsProvider;

  public final ViewModelSwitchProvider myDayProvider;

  public final ViewModelSwitchProvider paletteProvider;

  public final ViewModelSwitchProvider periodEditProvider;

  public final ViewModelSwitchProvider periodListProvider;

  /**
   * Id 24; get reads the AppComponent's sampleRepositoryProvider and casts the result to
   * InitPreferences.
   */
  public final ViewModelSwitchProvider pickHabitProvider;

  public final ViewModelSwitchProvider recoverDataProvider;

  public final ViewModelSwitchProvider remindersProvider;

  public final ViewModelSwitchProvider reportProvider;

  public final ViewModelSwitchProvider settingProvider;

  public final ViewModelSwitchProvider shineWishProvider;

  public final ViewModelSwitchProvider soundProvider;

  public final ViewModelSwitchProvider systemProvider;

  public final ViewModelSwitchProvider taskEditProvider;

  public final ViewModelSwitchProvider taskListProvider;

  public final ViewModelSwitchProvider themeProvider;

  public final ViewModelSwitchProvider todayProvider;

  public final ViewModelSwitchProvider wishEditProvider;

  public final ViewModelSwitchProvider yearlyProvider;

  /**
   * Each provider keeps this component so it can read the handle later. The ids 0 to 37 passed
   * here must match the case labels in ViewModelSwitchProvider.get, because an id with no case
   * throws AssertionError when get is called.
   */
  public ViewModelComponent(AppComponent component, ActivityModule activityModule, SavedStateHandle owner) {
    this.owner = owner;
    // Changing an id here without moving the matching case in get would make this field build a
    // different ViewModel.
    this.allCardsProvider = new ViewModelSwitchProvider(component, this, 0);
    this.archiveProvider = new ViewModelSwitchProvider(component, this, 1);
    this.cardProvider = new ViewModelSwitchProvider(component, this, 2);
    this.darkModeProvider = new ViewModelSwitchProvider(component, this, 3);
    this.dataBackupProvider = new ViewModelSwitchProvider(component, this, 4);
    this.exchangeRecordProvider = new ViewModelSwitchProvider(component, this, 5);
    this.galleryProvider = new ViewModelSwitchProvider(component, this, 6);
    this.habitDetailProvider = new ViewModelSwitchProvider(component, this, 7);
    this.habitEditProvider = new ViewModelSwitchProvider(component, this, 8);
    this.habitRecordProvider = new ViewModelSwitchProvider(component, this, 9);
    this.habitsProvider = new ViewModelSwitchProvider(component, this, 10);
    this.iconEditProvider = new ViewModelSwitchProvider(component, this, 11);
    this.layoutProvider = new ViewModelSwitchProvider(component, this, 12);
    this.loginTypeProvider = new ViewModelSwitchProvider(component, this, 13);
    this.loginProvider = new ViewModelSwitchProvider(component, this, 14);
    this.logsProvider = new ViewModelSwitchProvider(component, this, 15);
    this.manageBlocksProvider = new ViewModelSwitchProvider(component, this, 16);
    this.membershipProvider = new ViewModelSwitchProvider(component, this, 17);
    this.moreProvider = new ViewModelSwitchProvider(component, this, 18);
    this.myCardsProvider = new ViewModelSwitchProvider(component, this, 19);
    this.myDayProvider = new ViewModelSwitchProvider(component, this, 20);
    this.paletteProvider = new ViewModelSwitchProvider(component, this, 21);
    this.periodEditProvider = new ViewModelSwitchProvider(component, this, 22);
    this.periodListProvider = new ViewModelSwitchProvider(component, this, 23);
    this.pickHabitProvider = new ViewModelSwitchProvider(component, this, 24);
    this.recoverDataProvider = new ViewModelSwitchProvider(component, this, 25);
    this.remindersProvider = new ViewModelSwitchProvider(component, this, 26);
    this.reportProvider = new ViewModelSwitchProvider(component, this, 27);
    this.settingProvider = new ViewModelSwitchProvider(component, this, 28);
    this.shineWishProvider = new ViewModelSwitchProvider(component, this, 29);
    this.soundProvider = new ViewModelSwitchProvider(component, this, 30);
    this.systemProvider = new ViewModelSwitchProvider(component, this, 31);
    this.taskEditProvider = new ViewModelSwitchProvider(component, this, 32);
    this.taskListProvider = new ViewModelSwitchProvider(component, this, 33);
    this.themeProvider = new ViewModelSwitchProvider(component, this, 34);
    this.todayProvider = new ViewModelSwitchProvider(component, this, 35);
    // Id 37 is the last case in get; any larger id falls into its default branch.
    this.wishEditProvider = new ViewModelSwitchProvider(component, this, 36);
    this.yearlyProvider = new ViewModelSwitchProvider(component, this, 37);
  }
}
