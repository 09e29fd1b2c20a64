/*
 * Holds three already-inflated views of the main activity layout and exposes the root through the
 * ViewBinding contract.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of activity_main: the layout root, the bottom navigation and the nav host container.
 */
public final class ChipPeriodBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final BottomNavigationView bottomNavigation;
  public final FragmentContainerView navHostContainer;

  public ChipPeriodBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, FragmentContainerView navHostContainer) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.navHostContainer = navHostContainer;
  }

  @Override
  public View getRoot() {
    // The ConstraintLayout passed in is what every getRoot caller receives; the navigation and
    // container views are read from their fields.
    return root;
  }
}
