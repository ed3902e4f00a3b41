/*
 * Gives MainActivity typed access to its bottom navigation view; the constructor accepts the root
 * ConstraintLayout but stores only the navigation view.
 */
package app.compose;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of MainActivity's layout: the root and its bottom navigation.
 */
public final class ActivityMainBinding {
    public final BottomNavigationView bottomNavigation;

    public ActivityMainBinding(ConstraintLayout layout, BottomNavigationView bottomNavigation) {
        this.bottomNavigation = bottomNavigation;
    }
}
