/*
 * Holds a fragment container, the coordinator layout around it and the nested binding of an
 * included app bar, all supplied once by a subclass constructor; there are no bindable values or
 * inflate methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragment;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * This is a binding rather than a view, so the app bar's own views are reached through it.
     */
    @NonNull
    public final AppBarBinding appBar;

    protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragment, CoordinatorLayout coordinatorLayout, AppBarBinding appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
    }

}
