/*
 * Holds the main screen's views for a subclass that finds them in activity_main and passes them
 * in. Nothing here binds data, so each field is set once in the constructor and never changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View references for activity_main: the app bar, the fragment container, the action button and the
 * bottom navigation. There are no bindable variables.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding for the included app bar layout, not a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  protected HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fab, FragmentContainerView fragmentContainer,
      BottomNavigationView bottomNavigation, CoordinatorLayout coordinatorLayout, AppBarBinding appBar) {
    // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.fragmentContainer = fragmentContainer;
    this.bottomNavigation = bottomNavigation;
    this.coordinatorLayout = coordinatorLayout;
    this.appBar = appBar;
  }
}
