/*
 * Declares the views and bindable variables of the leaving reason edit layout, with the setters
 * left abstract for a subclass to implement. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.resources2.LayoutIds;

public abstract class LeavingReasonEditBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText reasonEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout reasonLayout;
    /**
     * mEditable starts as false, and mLeavingReason and mReasonText start as null. Nothing in this
     * class assigns them, so their values come only from subclass code.
     */
    protected boolean mEditable;
    protected com.mineza.lib.db.entities.LeavingReason mLeavingReason;
    protected String mReasonText;

    /**
     * Each view is stored once in a final field. A subclass must pass the views in this parameter
     * order.
     */
    protected LeavingReasonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                       androidx.core.widget.NestedScrollView scrollView, com.google.android.material.textfield.TextInputEditText reasonEdit,
                                       com.google.android.material.textfield.TextInputLayout reasonLayout) {
        // _localFieldCount tells ViewDataBinding how many observable variables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.reasonEdit = reasonEdit;
        this.reasonLayout = reasonLayout;
    }

    public abstract void setEditable(boolean editable);

    public abstract void setLeavingReason(@Nullable com.mineza.lib.db.entities.LeavingReason leavingReason);

    public abstract void setReasonText(@Nullable String reasonText);

    @NonNull
    public static LeavingReasonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so no custom DataBindingComponent is
        // involved.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeavingReasonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding registered for LayoutIds.leavingReasonEdit extends
        // this class. Otherwise it throws ClassCastException.
        return (LeavingReasonEditBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.leavingReasonEdit, root, attachToRoot, component);
    }
}
