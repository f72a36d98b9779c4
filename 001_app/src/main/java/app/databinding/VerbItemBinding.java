/*
 * Binds one row of a verb list: a title and a URL line taken from a VerbDisplay. It also routes
 * two kinds of user action. A click reaches the presenter's onVerbClicked, and the toggle callback
 * reaches the action listener's onActionClicked, both with the display current at that moment. The
 * setters for display, presenter and action listener each set a bit and schedule a rebind.
 * executeBindings rewrites the texts when the display changes and hands both listeners to
 * LayoutBindings.setSelectionListeners when the action listener changes or on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ItemSwipeListener;
import adapters.LayoutBindings;
import callback.BindingClickListener;
import callback.BindingToggleListener;
import app.resources2.BR;
import app.resources2.ResourceIds3;

public class VerbItemBinding extends ViewBindingBase4  implements BindingToggleListener.BindingToggleCallback, BindingClickListener.ClickCallback{

    /**
     * With no id map, mapBindings finds all three slots by binding tag: the root at 0 and the two
     * text views at 1 and 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final ItemSwipeListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * All bits start set. Bit layout: 0x1 display, 0x2 presenter, 0x4 action listener, 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public VerbItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VerbItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are passed to the base in that order. A different view type there throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.urlView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingToggleListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public void setPresenter(@Nullable com.mineza.core.controller.VerbPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
                this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listPresenter);
        super.requestRebind();
    }

    @Override
    public void setActionListener(@Nullable com.mineza.port.android.view.VerbEntityListFragment.VerbActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
                this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }

    @Override
    public void setDisplay(@Nullable com.mineza.lib.db.entities.VerbDisplay Display) {
        this.mVerbDisplay = Display;
        synchronized(this) {
                this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.verbDisplay);
        super.requestRebind();
    }

    @Override
    public final void handleToggle(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // display
        com.mineza.lib.db.entities.VerbDisplay display = mVerbDisplay;
        // actionListener
        com.mineza.port.android.view.VerbEntityListFragment.VerbActionListener actionListener = mActionListener;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        // actionListener != null
        actionListenerJavaLangObjectNull = (actionListener) != (null);

        // A null listener drops the action. A null display is still passed through when a listener
        // is set.
        if (actionListenerJavaLangObjectNull) {
            actionListener.onActionClicked(callbackArg_0, display);
        }
    }
    @Override
    public final void onClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // display
        com.mineza.lib.db.entities.VerbDisplay display = mVerbDisplay;
        // presenter
        com.mineza.core.controller.VerbPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter drops the click, while a null display is passed on unchanged.
        if (presenterJavaLangObjectNull) {
            presenter.onVerbClicked(display);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // display.Display
        java.lang.String displayDisplay = null;
        // actionListener
        com.mineza.port.android.view.VerbEntityListFragment.VerbActionListener actionListener = mActionListener;
        // display.UrlId
        java.lang.String displayUrlId = null;
        // display
        com.mineza.lib.db.entities.VerbDisplay display = mVerbDisplay;
        // formatted url text
        java.lang.String urlText = null;

        if ((dirtyFlags & 0x9L) != 0) {

            // With a null display, both strings stay null. The title then gets null text, and the
            // URL format is still applied with a null argument.
            if(display != null) {
                // read display.Display
                displayDisplay = display.getDisplay();
                // read display.UrlId
                displayUrlId = display.getUrlId();
            }
            urlText = urlView.getResources().getString(ResourceIds3.verb_url_format, displayUrlId);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, displayDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlView, urlText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // This runs when the action listener changes or on a full pass, and passes the click
            // listener and the toggle listener together with the root layout.
            LayoutBindings.setSelectionListeners(this.rootLayout, actionListener, mCallback2, mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains for executeBindings to use.
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
