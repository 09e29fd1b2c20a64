/*
 * Opens More, goes to the manage blocks page, hides the membership entry, and checks both the
 * stored setting and More's list. The sizes of the three block lists are checked, the first row is
 * bound by hand and its toggle clicked, then the settings store's settingMembership flow is read
 * until it turns false. Back on More, the test polls until membership is gone from its first
 * group. The shared enum flag is put back at the end.
 */
package com.prilevex.international.shineday.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.dao.SettingsStore;
import app.databinding.SettingOptionBinding;
import app.navigation.AppComponent;
import app.ui.adapter.MultiTypeAdapter;
import app.ui.adapter.SettingOptionHolder;

import com.prilevex.international.shineday.MainActivity;
import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ShinedayApplication;
import com.prilevex.international.shineday.model.vo.SettingOption;
import com.prilevex.international.shineday.ui.page.ManageBlocksPage;
import com.prilevex.international.shineday.ui.page.MorePage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Manage blocks, opened from More: hiding an entry stores its setting_* flag and More no longer lists it. */
@RunWith(RobolectricTestRunner.class)
public class ManageBlocksPageTest {

    /**
     * One looper drain and a 20 ms sleep; callers repeat it in bounded loops.
     */
    static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(20);
    }

    /**
     * Delegates to StylePageTest.current.
     */
    static Fragment current(MainActivity activity) {
        return StylePageTest.current(activity);
    }

    @Test
    public void hidingAnEntryRemovesItFromMore() throws Exception {
        MainActivity activity = MorePagesTest.openMore();
        MorePage more = (MorePage) current(activity);
        // Membership is listed in More before hiding.
        assertTrue(((MultiTypeAdapter) more.getBinding().firstGroupList.getAdapter()).getDataList().contains(SettingOption.MEMBERSHIP));
        more.getBinding().startImage.performClick();
        for (int i = 0; i < 50 && !(current(activity) instanceof ManageBlocksPage); i++) settle();
        ManageBlocksPage page = (ManageBlocksPage) current(activity);
        RecyclerView list = (RecyclerView) page.getBinding().recyclerView1;
        // Up to 500 settle rounds for the first list to fill.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) settle();
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(8, adapter.getItemCount());
        assertEquals(4, ((RecyclerView) page.getBinding().recyclerView2).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) page.getBinding().recyclerView3).getAdapter().getItemCount());
        // Creating and binding a holder for position 0 directly gives the row without laying out
        // the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        SettingOptionBinding row = ((SettingOptionHolder) holder).binding;
        assertEquals(activity.getString(R.string.membership), row.name.getText().toString());
        row.toggle.performClick();

        // The settings store is taken from the app's generated component, so the stored value can
        // be read directly.
        SettingsStore store = (SettingsStore) ((AppComponent) ((ShinedayApplication) ApplicationProvider.getApplicationContext()).generatedComponent()).settingsRepositoryProvider.get();
        Boolean shown = true;
        for (int i = 0; i < 500 && shown; i++) {
            settle();
            // runBlocking with FlowKt.first reads the flow's current value from Java, passing the
            // continuation c; the loop ends once it is false or after 500 rounds.
            shown = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first((Flow<?>) store.settingMembership, c));
        }
        assertFalse(shown);

        MorePagesTest.nav(activity).popBackStack();
        for (int i = 0; i < 50 && !(current(activity) instanceof MorePage); i++) settle();
        more = (MorePage) current(activity);
        MultiTypeAdapter entries = null;
        // Re-reads the adapter each round until its data no longer contains membership, for up to
        // 500 rounds.
        for (int i = 0; i < 500 && (entries == null || entries.getDataList().contains(SettingOption.MEMBERSHIP)); i++) {
            settle();
            entries = (MultiTypeAdapter) more.getBinding().firstGroupList.getAdapter();
        }
        // Seven entries remain once membership is hidden.
        assertEquals(7, entries.getDataList().size());
        assertFalse(entries.getDataList().contains(SettingOption.MEMBERSHIP));
        // SettingOption.MEMBERSHIP is an enum constant shared by every test in the process, so its
        // enabled flag is restored here.
        SettingOption.MEMBERSHIP.setEnable(true);
    }
}
