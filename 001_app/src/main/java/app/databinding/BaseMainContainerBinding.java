package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View references for activity_listfragment_holder: the root, the action button and the fragment
 * container. The included app bar is held by the subclass. There are no bindable variables.
 */
public abstract class BaseMainContainerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ExtendedFloatingActionButton actionButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected BaseMainContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootLayout, ExtendedFloatingActionButton actionButton,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.fragmentContainer = fragmentContainer;
  }
}
