/*
 * Holds the two text views of a verb row and the three variables its layout binds: a
 * VerbPresenter, the fragment's VerbActionListener and a VerbDisplay. A concrete subclass
 * implements each setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the verb row binding (VerbItemBinding): the verb's display text and its URL. */
public abstract class ViewBindingBase4 extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.TextView urlView;

    protected com.mineza.core.controller.VerbPresenter mPresenter;
    protected com.mineza.port.android.view.VerbEntityListFragment.VerbActionListener mActionListener;
    /**
     * This is set through setDisplay, whose name differs from the field's.
     */
    protected com.mineza.lib.db.entities.VerbDisplay mVerbDisplay;

    protected ViewBindingBase4(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleView,
            android.widget.TextView urlView) {
        // _localFieldCount tells the library how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.urlView = urlView;
    }

    public abstract void setPresenter(com.mineza.core.controller.VerbPresenter presenter);

    public abstract void setActionListener(com.mineza.port.android.view.VerbEntityListFragment.VerbActionListener actionListener);

    public abstract void setDisplay(com.mineza.lib.db.entities.VerbDisplay display);
}
