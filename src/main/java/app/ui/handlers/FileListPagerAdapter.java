package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prilevex.international.shineday.ui.page.LayoutPage;
import com.prilevex.international.shineday.ui.page.PalettePage;
import com.prilevex.international.shineday.ui.page.SoundPage;
import com.prilevex.international.shineday.ui.page.ThemePage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Pager adapter whose page count is the size of the list it was given.
 */
public final class FileListPagerAdapter extends FragmentStateAdapter {
    public final List fragments;

    public FileListPagerAdapter(Fragment fragment, List list) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments = list;
    }

    @Override // androidx.viewpager2.adapter.d_2
    public final int getItemCount() {
        // Reads the list passed to the constructor on every call, so later changes to that list
        // change the count.
        return this.fragments.size();
    }

    // Tabs in the order of the titles StylePage gives: theme, palette, layout, sound.
    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0: return new ThemePage();
            case 1: return new PalettePage();
            case 2: return new LayoutPage();
            case 3: return new SoundPage();
            // A tab whose page is not in the build yet stays empty.
            default: return new Fragment();
        }
    }
}
