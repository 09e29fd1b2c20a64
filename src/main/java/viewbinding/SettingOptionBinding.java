/*
 * Keeps the tab strip, pager and toolbar of the style page as final fields, set once by the
 * constructor in argument order, together with an int kind.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/** View binding of the layout that StylePage inflates. */
public final class SettingOptionBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final MaterialToolbar toolbar;
    /**
     * Copied from the last constructor argument; no view depends on it here.
     */
    public final int kind;

    public SettingOptionBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager2 viewPager, MaterialToolbar toolbar, int kind) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.kind = kind;
    }
}
