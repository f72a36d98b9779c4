/*
 * Hands the twelve views found in the parental consent layout to PersonParentJoinBinding and keeps
 * the screen's variables in its inherited fields. Each setter only stores its value: none sets a
 * dirty bit, notifies or requests a rebind, and executeBindings reads none of them. The dirty word
 * tracks only invalidateAll, so hasPendingBindings is true from construction until the first
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson;
import com.mineza.lib.db.entities.SiteTerms;
import com.mineza.port.android.view.PersonParentJoinView;

import java.util.List;

import model.ContentItem;

/**
 * Binding of the parental consent screen, the concrete class of PersonParentJoinBinding.
 * Written from its layout (fragment_parental_consent_management); the mapper makes it for that layout.
 */
public class FragmentParentalConsentManagementBinding extends PersonParentJoinBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public FragmentParentalConsentManagementBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 12 views indexed by the numbers in the layout; the
        // NestedScrollView root is at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentParentalConsentManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are reordered to match the superclass parameter order: the three buttons at
        // 9 to 11 come first and the root at 0 goes fifth. A cast that doesn't fit the view at its
        // index throws ClassCastException while the screen is inflated.
        super(bindingComponent, root, 0,
                (com.google.android.material.button.MaterialButton) bindings[9],
                (com.google.android.material.button.MaterialButton) bindings[10],
                (com.google.android.material.button.MaterialButton) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[0],
                (android.widget.TextView) bindings[2],
                (androidx.constraintlayout.widget.Barrier) bindings[3],
                (androidx.constraintlayout.widget.Barrier) bindings[8],
                (com.google.android.material.textfield.TextInputLayout) bindings[4],
                (com.mineza.port.android.view.IdOptionAutoCompleteTextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.webkit.WebView) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setController(PersonParentJoinView controller) {
        // Stored only; nothing in this class reads the value back or updates a view from it.
        this.mController = controller;
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public void setEntity(PersonParentJoinWithMinorPerson entity) {
        this.mEntity = entity;
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
    }

    @Override
    public void setItems(List<ContentItem> items) {
        this.mItems = items;
    }

    @Override
    public void setTerms(SiteTerms terms) {
        this.mTerms = terms;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this binding uses; hasPendingBindings stays true until
            // executeBindings zeroes the word.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** The layout binds no expression: the screen fills the views; this only clears the pending flags. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
