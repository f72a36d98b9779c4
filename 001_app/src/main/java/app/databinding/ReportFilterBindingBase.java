/*
 * Declares a report filter row's three views and three variables, the presenter, the filter and
 * the controller. A subclass passes in the views and implements the setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of a report filter row binding (ReportFilterBinding): the filter's description and its delete icon. */
public abstract class ReportFilterBindingBase extends ViewDataBinding {
    public final android.widget.TextView filterText;
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout filterLayout;

    /**
     * Plain protected fields: they start as null, and this class neither reads them nor sends
     * notifications for them.
     */
    protected com.mineza.port.android.view.ReportFilterPresenter presenter;
    protected com.mineza.lib.db.entities.ReportFilter filter;
    protected com.mineza.core.controller.ReportFilterController controller;

    protected ReportFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView filterText,
            androidx.appcompat.widget.AppCompatImageView deleteIcon,
            androidx.constraintlayout.widget.ConstraintLayout filterLayout) {
        // The views are stored as given, in the order filterText, deleteIcon, filterLayout, and a
        // subclass must pass them in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterText = filterText;
        this.deleteIcon = deleteIcon;
        this.filterLayout = filterLayout;
    }

    public abstract void setPresenter(com.mineza.port.android.view.ReportFilterPresenter presenter);

    public abstract void setFilter(com.mineza.lib.db.entities.ReportFilter filter);

    public abstract void setController(com.mineza.core.controller.ReportFilterController controller);
}
