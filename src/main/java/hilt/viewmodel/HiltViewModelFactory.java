/*
 * Creates Hilt view models for the saved-state factory base class. Each create call builds a new
 * view model component around that call's SavedStateHandle. It then maps every supported fully
 * qualified class name to that component's provider and looks up the requested class.
 * DelegatingViewModelFactory sends here only names in its Hilt set, so a name in that set with no
 * entry in the map fails with IllegalStateException. Each created view model gets the close action
 * of a new ClosableRegistry attached, so the registry's listeners run on the main thread when the
 * view model is cleared.
 */
package hilt.viewmodel;

import app.navigation.ActivityModule;
import app.navigation.AppComponent;
import app.navigation.ViewModelComponent;

import di.ComponentHolder;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.EntryPoints;

import javax.inject.Provider;

import java.io.Closeable;
import java.util.Map;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import builders.MapBuilder;
import checks.CollectChecks;
import maps.EntryArrayMap;
import maps.SingletonMap;
import provider.Provider;
import runtime.EntryPointLookup;
*/
/* Imports the first commit has here; the code below doesn't use them:
import java.util.LinkedHashSet;
*/

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Holds the app component and activity module that every per-call view model component is
     * built from.
     */
    public final ComponentHolder componentHolder;

    public HiltViewModelFactory(ComponentHolder componentHolder) {
        super();
        this.componentHolder = componentHolder;
    }

    /**
     * Called by the base factory with the handle for the view model being made. The whole map is
     * rebuilt on every call, so each creation pays for all entries, not only the one looked up.
     */
    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle extras) {
        ViewModel viewModel;
        // A new registry for each view model, so clearing one view model never runs another's
        // listeners.
        ClosableRegistry closeRegistry = new ClosableRegistry();
        // A fresh component is built on each call, so providers resolved from it get this call's
        // SavedStateHandle, not one from an earlier view model.
        ViewModelComponent component = (ViewModelComponent) (ViewModelMapEntryPoint)
                EntryPoints.get(
                        new ViewModelComponent((AppComponent) componentHolder.appComponent,
                                (ActivityModule) componentHolder.activityModule, extras), ViewModelMapEntryPoint.class);

        // Provider of each Hilt view model, keyed by its class name
        // The 38 here equals the number of put calls that follow. Keep both in step when a view
        // model is added or removed.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(38);
        // put takes the key first and the provider second. Keys are fully qualified class names
        // matched against modelClass.getName(), so moving or renaming a view model class means
        // changing its string here.
        builder.put("com.prilevex.international.shineday.viewmodel.AllCardsViewModel", component.allCardsProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.ArchiveViewModel", component.archiveProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.CardViewModel", component.cardProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.DarkModeViewModel", component.darkModeProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.DataBackupViewModel", component.dataBackupProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.ExchangeRecordViewModel", component.exchangeRecordProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.GalleryViewModel", component.galleryProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.HabitDetailViewModel", component.habitDetailProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.HabitEditViewModel", component.habitEditProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.LanvoNixModel", component.habitRecordProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.HabitsViewModel", component.habitsProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.IconEditViewModel", component.iconEditProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.LayoutViewModel", component.layoutProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.LoginTypeViewModel", component.loginTypeProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.LoginViewModel", component.loginProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.LogsViewModel", component.logsProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel", component.manageBlocksProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.MembershipViewModel", component.membershipProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.MoreViewModel", component.moreProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.MyCardsViewModel", component.myCardsProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.MyDayViewModel", component.myDayProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.PaletteViewModel", component.paletteProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.PeriodEditViewModel", component.periodEditProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.PeriodListViewModel", component.periodListProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.PickHabitViewModel", component.pickHabitProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.RecoverDataViewModel", component.recoverDataProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.RemindersViewModel", component.remindersProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.ReportViewModel", component.reportProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.SettingViewModel", component.settingProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.ShineWishViewModel", component.shineWishProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.SoundViewModel", component.soundProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.SystemViewModel", component.systemProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.TaskEditViewModel", component.taskEditProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.TaskListViewModel", component.taskListProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.ThemeViewModel", component.themeProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.TodayViewModel", component.todayProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.WishEditViewModel", component.wishEditProvider);
        builder.put("com.prilevex.international.shineday.viewmodel.YearlyViewModel", component.yearlyProvider);
        // buildOrThrow throws IllegalArgumentException on a duplicate key, so two puts with the
        // same name make every create call fail.
        Map map = builder.buildOrThrow();

        // getName returns the binary name, so a nested class is looked up as Outer$Inner and must
        // be keyed that way above.
        String name = modelClass.getName();
        Provider viewModelProvider = (Provider) map.get(name);

        // A name that reaches this factory but has no entry above ends here. One example is a view
        // model added to the delegating factory's name set without a matching put.
        if (viewModelProvider == null) {
            throw new IllegalStateException(
                    "Expected the @HiltViewModel-annotated class '" + modelClass.getName() +
                            "' to be available in the multi-binding of @HiltViewModelMap but none " +
                            "was found.");
        }

        // The provider comes from this call's component, so the instance's dependencies are
        // resolved against that component.
        viewModel = (ViewModel) viewModelProvider.get();
        // The close action is bound to this call's registry; ClosableRegistry.close throws
        // IllegalStateException if it runs off the main thread.
        Closeable closeable = closeRegistry::close;
        // ViewModel closes its added closeables when it is cleared, so the registry is closed at
        // that point.
        viewModel.addCloseable(closeable);
        return viewModel;

    }
}
