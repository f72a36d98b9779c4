/*
 * Declares the views and bindable variables of the discussion post edit layout, with the setters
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

public abstract class DiscussionPostEditBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText subjectEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout subjectLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText messageEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout messageLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * discussionPost and subjectText start as null and editable starts as false. Nothing in this
     * class assigns them, so their values come only from subclass code.
     */
    protected com.mineza.lib.db.entities.DiscussionPost discussionPost;
    protected boolean editable;
    protected String subjectText;

    /**
     * subjectEdit and messageEdit share a type, as do subjectLayout and messageLayout. Swapping
     * either pair in the call would still compile but store the wrong view in each field.
     */
    protected DiscussionPostEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                        com.google.android.material.textfield.TextInputEditText subjectEdit, com.google.android.material.textfield.TextInputLayout subjectLayout,
                                        com.google.android.material.textfield.TextInputEditText messageEdit, com.google.android.material.textfield.TextInputLayout messageLayout,
                                        androidx.core.widget.NestedScrollView scrollView) {
        // _localFieldCount tells ViewDataBinding how many observable variables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.subjectEdit = subjectEdit;
        this.subjectLayout = subjectLayout;
        this.messageEdit = messageEdit;
        this.messageLayout = messageLayout;
        this.scrollView = scrollView;
    }

    public abstract void setDiscussionPost(@Nullable com.mineza.lib.db.entities.DiscussionPost discussionPost);

    public abstract void setEditable(boolean editable);

    @NonNull
    public static DiscussionPostEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so no custom DataBindingComponent is
        // involved.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DiscussionPostEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding registered for LayoutIds.discussionPostEdit
        // extends this class. Otherwise it throws ClassCastException.
        return (DiscussionPostEditBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.discussionPostEdit, root, attachToRoot, component);
    }
}
