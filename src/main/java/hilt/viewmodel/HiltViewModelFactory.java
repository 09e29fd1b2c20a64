package hilt.viewmodel;

import app.navigation.ActivityModule;
import app.navigation.AppComponent;
import app.navigation.ViewModelComponent;

import builders.MapBuilder;

import checks.CollectChecks;

import di.ComponentHolder;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import maps.EntryArrayMap;
import maps.SingletonMap;

import provider.Provider;

import runtime.EntryPointLookup;

import java.io.Closeable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Creates Hilt view models from a new ViewModelComponent built per call from the holder's app
 * component, its activity module and the SavedStateHandle passed in. So each view model gets the
 * handle it was created with.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ComponentHolder componentHolder;

    public HiltViewModelFactory(ComponentHolder componentHolder) {
        super();
        this.componentHolder = componentHolder;
    }

    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle extras) {
        ViewModel viewModel;
        // This registry is tied to the returned view model through the Closeable added below, so
        // closing the view model's closeables runs its close method.
        ClosableRegistry closeRegistry = new ClosableRegistry();
        ViewModelComponent component = (ViewModelComponent) (ViewModelMapEntryPoint)
                EntryPointLookup.get(ViewModelMapEntryPoint.class,
                        new ViewModelComponent((AppComponent) componentHolder.appComponent,
                                (ActivityModule) componentHolder.activityModule, extras));

        // Provider of each Hilt view model, keyed by its class name
        CollectChecks.checkNonNegative(38, "expectedSize");
        // The 38 here and in the array below equal the number of put calls that follow. Keep all
        // three in step when a view model is added or removed.
        MapBuilder builder = new MapBuilder();
        builder.entries = new Map.Entry[38];
        builder.size = 0;
        // put takes the provider first and the key second. Keys are fully qualified class names
        // matched against modelClass.getName(), so moving or renaming a view model class means
        // changing its string here.
        builder.put(component.allCardsViewModelProvider, "com.prilevex.international.shineday.viewmodel.AllCardsViewModel");
        builder.put(component.archiveViewModelProvider, "com.prilevex.international.shineday.viewmodel.ArchiveViewModel");
        builder.put(component.cardViewModelProvider, "com.prilevex.international.shineday.viewmodel.CardViewModel");
        builder.put(component.darkModeViewModelProvider, "com.prilevex.international.shineday.viewmodel.DarkModeViewModel");
        builder.put(component.dataBackupViewModelProvider, "com.prilevex.international.shineday.viewmodel.DataBackupViewModel");
        builder.put(component.exchangeRecordViewModelProvider, "com.prilevex.international.shineday.viewmodel.ExchangeRecordViewModel");
        builder.put(component.galleryViewModelProvider, "com.prilevex.international.shineday.viewmodel.GalleryViewModel");
        builder.put(component.habitDetailViewModelProvider, "com.prilevex.international.shineday.viewmodel.HabitDetailViewModel");
        builder.put(component.habitEditViewModelProvider, "com.prilevex.international.shineday.viewmodel.HabitEditViewModel");
        builder.put(component.lanvoNixModelProvider, "com.prilevex.international.shineday.viewmodel.LanvoNixModel");
        builder.put(component.habitsViewModelProvider, "com.prilevex.international.shineday.viewmodel.HabitsViewModel");
        builder.put(component.iconEditViewModelProvider, "com.prilevex.international.shineday.viewmodel.IconEditViewModel");
        builder.put(component.layoutViewModelProvider, "com.prilevex.international.shineday.viewmodel.LayoutViewModel");
        builder.put(component.loginTypeViewModelProvider, "com.prilevex.international.shineday.viewmodel.LoginTypeViewModel");
        builder.put(component.loginViewModelProvider, "com.prilevex.international.shineday.viewmodel.LoginViewModel");
        builder.put(component.logsViewModelProvider, "com.prilevex.international.shineday.viewmodel.LogsViewModel");
        builder.put(component.manageBlocksViewModelProvider, "com.prilevex.international.shineday.viewmodel.ManageBlocksViewModel");
        builder.put(component.membershipViewModelProvider, "com.prilevex.international.shineday.viewmodel.MembershipViewModel");
        builder.put(component.moreViewModelProvider, "com.prilevex.international.shineday.viewmodel.MoreViewModel");
        builder.put(component.myCardsViewModelProvider, "com.prilevex.international.shineday.viewmodel.MyCardsViewModel");
        builder.put(component.myDayViewModelProvider, "com.prilevex.international.shineday.viewmodel.MyDayViewModel");
        builder.put(component.paletteViewModelProvider, "com.prilevex.international.shineday.viewmodel.PaletteViewModel");
        builder.put(component.periodEditViewModelProvider, "com.prilevex.international.shineday.viewmodel.PeriodEditViewModel");
        builder.put(component.periodListViewModelProvider, "com.prilevex.international.shineday.viewmodel.PeriodListViewModel");
        builder.put(component.pickHabitViewModelProvider, "com.prilevex.international.shineday.viewmodel.PickHabitViewModel");
        builder.put(component.recoverDataViewModelProvider, "com.prilevex.international.shineday.viewmodel.RecoverDataViewModel");
        builder.put(component.remindersViewModelProvider, "com.prilevex.international.shineday.viewmodel.RemindersViewModel");
        builder.put(component.reportViewModelProvider, "com.prilevex.international.shineday.viewmodel.ReportViewModel");
        builder.put(component.settingViewModelProvider, "com.prilevex.international.shineday.viewmodel.SettingViewModel");
        builder.put(component.shineWishViewModelProvider, "com.prilevex.international.shineday.viewmodel.ShineWishViewModel");
        builder.put(component.soundViewModelProvider, "com.prilevex.international.shineday.viewmodel.SoundViewModel");
        builder.put(component.systemViewModelProvider, "com.prilevex.international.shineday.viewmodel.SystemViewModel");
        builder.put(component.taskEditViewModelProvider, "com.prilevex.international.shineday.viewmodel.TaskEditViewModel");
        builder.put(component.taskListViewModelProvider, "com.prilevex.international.shineday.viewmodel.TaskListViewModel");
        builder.put(component.themeViewModelProvider, "com.prilevex.international.shineday.viewmodel.ThemeViewModel");
        builder.put(component.todayViewModelProvider, "com.prilevex.international.shineday.viewmodel.TodayViewModel");
        builder.put(component.wishEditViewModelProvider, "com.prilevex.international.shineday.viewmodel.WishEditViewModel");
        builder.put(component.yearlyViewModelProvider, "com.prilevex.international.shineday.viewmodel.YearlyViewModel");
        int size = builder.size;
        Map map;
        // No entries give the shared empty map, and one entry gives a singleton map. More than one
        // gives an array-backed map, which is the branch taken with the puts above.
        if (size != 0) {
            if (size != 1) {
                map = EntryArrayMap.fromEntries(size, (Map.Entry[]) builder.entries);
            } else {
                Map.Entry entry = ((Map.Entry[]) builder.entries)[0];
                Objects.requireNonNull(entry);
                Object entryKey = entry.getKey();
                Object entryValue = entry.getValue();
                map = new SingletonMap(entryKey, entryValue);
            }
        } else {
            map = EntryArrayMap.EMPTY;
        }

        // getName returns the binary name, so a nested class would need a key with '$' and not
        // '.'.
        String name = modelClass.getName();
        Provider viewModelProvider = (Provider) map.get(name);

        // A class with no provider fails here. There is no fallback to another factory, so only
        // classes listed above may be routed to this one.
        if (viewModelProvider == null) {
            throw new IllegalStateException(
                    "Expected the @HiltViewModel-annotated class '" + modelClass.getName() +
                            "' to be available in the multi-binding of @HiltViewModelMap but none " +
                            "was found.");
        }

        viewModel = (ViewModel) viewModelProvider.get();
        Closeable closeable = closeRegistry::close;
        // When this set is null, the registry's closeable is never attached to the view model.
        LinkedHashSet closeables = viewModel.b;
        if (closeables != null) {
            // The add is done while holding the set's own lock.
            synchronized (closeables) {
                viewModel.b.add(closeable);
            }
        }
        return viewModel;

    }
}
