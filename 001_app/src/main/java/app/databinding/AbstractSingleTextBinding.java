/*
 * Holds the root ConstraintLayout and the title TextView of a one-text row, plus the title string
 * that a concrete binding receives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the heading row binding (SingleTextBinding): one title text. */
public abstract class AbstractSingleTextBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView titleView;

    protected String mTitle;

    protected AbstractSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout mboundView0,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
        this.titleView = titleView;
    }

    /**
     * setTitle is the only variable setter, and mTitle is the only variable field it matches.
     */
    public abstract void setTitle(String title);
}
