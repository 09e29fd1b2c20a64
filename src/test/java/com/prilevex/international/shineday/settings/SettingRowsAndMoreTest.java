package com.prilevex.international.shineday.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.RecordRepository;
import app.dao.StatsRepository;
import app.navigation.AppComponent;
import app.ui.adapter.MultiTypeAdapter;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.dao.AppDatabase;
import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.model.vo.SettingOption;
import com.prilevex.international.shineday.ui.page.MorePage;
import com.prilevex.international.shineday.ui.page.SettingPage;

import java.io.File;
import java.time.LocalDateTime;
import java.util.EnumMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The setting page's cache and permissions rows, and the More hub's entries and sun total, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingRowsAndMoreTest {
    private final AppComponent component = (AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent();

    private static SettingPage openSettings(MainActivity activity) {
        MorePagesTest.nav(activity).navigate(R.id.settingPage);
        ShadowLooper.idleMainLooper();
        return (SettingPage) StylePageTest.current(activity);
    }

    /** "Clear the image cache", then the dialog's confirm: the cache dir's files are deleted and the done snackbar shows. */
    @Test
    public void clearCacheAfterConfirmEmptiesTheCacheAndSaysDone() throws Exception {
        MainActivity activity = MorePagesTest.start();
        File cached = new File(activity.getCacheDir(), "img/a.png");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        SettingPage page = openSettings(activity);
        page.getBinding().forgotPasswordLabel.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView text = null;
        for (int i = 0; i < 500 && text == null; i++) {
            ShadowLooper.idleMainLooper();
            text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (text == null) Thread.sleep(20);
        }
        assertEquals(activity.getString(R.string.operation_done), text.getText().toString());
        assertFalse(cached.exists());
    }

    /** The permissions row follows action_settingPage_to_permissionPage to the page it names in the graph. */
    @Test
    public void permissionsRowOpensItsPage() throws Exception {
        MainActivity activity = MorePagesTest.start();
        SettingPage page = openSettings(activity);
        page.getBinding().labelTextView.performClick();
        StylePageTest.idle();
        NavController nav = MorePagesTest.nav(activity);
        int target = nav.getGraph().findNode(R.id.settingPage).getAction(R.id.action_settingPage_to_permissionPage).getDestinationId();
        assertEquals(target, nav.getCurrentDestination().getId());
        assertEquals(((FragmentNavigator.Destination) nav.getCurrentDestination()).getClassName(), StylePageTest.current(activity).getClass().getName());
    }

    /** Every entry More lists opens the destination jumpToPage names; where that page is in the build, the page itself. */
    @Test
    public void eachMoreEntryOpensItsPage() throws Exception {
        Map<SettingOption, Integer> pages = new EnumMap<>(SettingOption.class);
        pages.put(SettingOption.STYLE, R.id.stylePage);
        pages.put(SettingOption.CONTEXT, R.id.periodListPage);
        pages.put(SettingOption.TASKS, R.id.taskListPage);
        pages.put(SettingOption.ARCHIVED, R.id.archivePage);
        pages.put(SettingOption.REPORT, R.id.reportPage);
        pages.put(SettingOption.MY_DAY, R.id.myDayPage);
        pages.put(SettingOption.POINTS, R.id.wishPage);
        pages.put(SettingOption.GALLERY, R.id.galleryPage);
        pages.put(SettingOption.MY_CARDS, R.id.myCardsPage);
        pages.put(SettingOption.REMINDERS, R.id.remindersPage);
        pages.put(SettingOption.DATA_BACKUP, R.id.dataBackupPage);
        pages.put(SettingOption.MEMBERSHIP, R.id.membershipPage);
        pages.put(SettingOption.FEEDBACK, R.id.feedbacksPage);
        MainActivity activity = MorePagesTest.openMore();
        NavController nav = MorePagesTest.nav(activity);
        int opened = 0;
        for (int list = 0; list < 3; list++) {
            int size = group((MorePage) StylePageTest.current(activity), list).getAdapter().getItemCount();
            for (int i = 0; i < size; i++) {
                RecyclerView view = layout(group((MorePage) StylePageTest.current(activity), list));
                SettingOption option = (SettingOption) ((MultiTypeAdapter) view.getAdapter()).getDataList().get(i);
                if (!pages.containsKey(option)) continue;
                view.findViewHolderForAdapterPosition(i).itemView.performClick();
                StylePageTest.idle();
                assertEquals(option.name(), (int) pages.get(option), nav.getCurrentDestination().getId());
                String page = ((FragmentNavigator.Destination) nav.getCurrentDestination()).getClassName();
                Fragment shown = StylePageTest.current(activity);
                if (inBuild(page)) assertEquals(option.name(), page, shown.getClass().getName());
                opened++;
                nav.popBackStack();
                StylePageTest.idle();
            }
        }
        assertTrue(opened > 0);
    }

    private static <T extends android.view.View> T layout(T view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    private static RecyclerView group(MorePage more, int index) {
        return index == 0 ? more.getBinding().firstGroupList : index == 1 ? more.getBinding().secondGroupList : more.getBinding().thirdGroupList;
    }

    private static boolean inBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The sun total on More equals the store's balance after a done check-in. */
    @Test
    public void moreShowsTheStoresSunTotal() throws Exception {
        // The first run: pick the first sample habit on the pick page.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.setup().get();
        layout((RecyclerView) activity.findViewById(R.id.gallery_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        StylePageTest.idle();
        AppDatabase db = (AppDatabase) component.appDatabaseProvider.get();
        String habitId;
        try (android.database.Cursor c = db.query("SELECT id FROM t_habit", null)) {
            c.moveToFirst();
            habitId = c.getString(0);
        }
        RecordRepository records = (RecordRepository) component.recordRepositoryProvider.get();
        Record record = new Record("r1", habitId, LocalDateTime.now(), Record.DONE, null, 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> records.saveRecord(record).join(c));
        StatsRepository stats = (StatsRepository) component.shineRepositoryProvider.get();
        int balance = ((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first((Flow<?>) stats.getSun(), c))).intValue();
        assertTrue(balance > 0);
        activity.findViewById(R.id.morePage).performClick();
        String shown = "";
        for (int i = 0; i < 500 && !shown.equals(String.valueOf(balance)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            if (StylePageTest.current(activity) instanceof MorePage) shown = ((MorePage) StylePageTest.current(activity)).getBinding().count.getText().toString();
        }
        assertEquals(String.valueOf(balance), shown);
    }
}
