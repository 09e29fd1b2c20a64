package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Pager adapter whose page count is the size of the list it was given.
 */
public final class FileListPagerAdapter extends androidx.viewpager2.adapter.d_2 {
    public final List fragments;

    public FileListPagerAdapter(androidx.fragment.app.v_2 fragment, List list) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragments = list;
    }

    @Override // androidx.viewpager2.adapter.d_2
    public final int a() {
        // Reads the list passed to the constructor on every call, so later changes to that list
        // change the count.
        return this.fragments.size();
    }
}
