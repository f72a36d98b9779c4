/*
 * Binds a person edit form with two text fields, a subtitle line, an error line and save, cancel
 * and delete buttons. Each setter stores a value, ORs in its dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views each set bit
 * selects; 0x80, set by invalidateAll, is in every mask. Watchers copy edits in nameField and
 * descriptionField back through setSubtitle and setHint, and button clicks go through
 * ClickListener to onClick, which calls the presenter with those stored strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.adapters.BindingAdapters;
import app.callback.ClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;

public class PersonEditFormBinding extends EditFormBinding implements ClickListener.OnClickHandler{
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;
    private final NestedScrollView scrollView;
    private final android.view.View.OnClickListener addClickListener;
    private final android.view.View.OnClickListener editClickListener;
    private final android.view.View.OnClickListener removeClickListener;
    /**
     * Runs when nameField's text changes and stores it through setSubtitle, which sets bit 0x8 and
     * requests a rebind, so the stored subtitle follows what the user typed.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subtitle
            String inFirstName = BindingAdapters.getTextString(nameField);
            PersonEditFormBinding binding = PersonEditFormBinding.this;
            java.lang.String subtitle = binding.mSubtitle;
            // binding != null
            boolean bindingJavaLangObjectNull = (binding) != (null);

            if (bindingJavaLangObjectNull) {
                binding.setSubtitle(inFirstName);
            }
        }
    };
    /**
     * Same for descriptionField: its text goes through setHint into mTitle, the value that onClick
     * later hands to the presenter.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hint
            String inLastName = BindingAdapters.getTextString(descriptionField);
            PersonEditFormBinding binding = PersonEditFormBinding.this;
            java.lang.String hint = binding.mTitle;
            // binding != null
            boolean bindingJavaLangObjectNull = (binding) != (null);

            if (bindingJavaLangObjectNull) {
                binding.setHint(inLastName);
            }
        }
    };

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        // These views are found by ID and stored in slots 10 to 13 of the 14-slot array.
        sparseViewIds.put(ResourceIds.bottom_barrier, 10);
        sparseViewIds.put(ResourceIds.icon_view, 11);
        sparseViewIds.put(ResourceIds.header_text, 12);
        sparseViewIds.put(ResourceIds.top_barrier, 13);
    }

    private long mDirtyFlags = -1;
    /**
     * Holds the value from setTitle, which is shown in subtitleText; mTitle holds the hint and
     * mHint holds the helper text.
     */
    private String mTitleText;

    public PersonEditFormBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, includedLayouts, sparseViewIds));
    }
    private PersonEditFormBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (Barrier) bindings[13]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[11]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[3]
                , (Barrier) bindings[10]
                , (TextInputLayout) bindings[2]
                , (TextView) bindings[9]
        );
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.subtitleText.setTag(null);
        // The root scroll view is not passed to the parent, so this class keeps it in its own
        // field.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameLayout.setTag(null);
        this.nameField.setTag(null);
        this.descriptionField.setTag(null);
        this.descriptionLayout.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // The numbers 1, 3 and 2 are the sourceId values that onClick switches on. executeBindings
        // puts editClickListener (3) on saveButton, removeClickListener (2) on cancelButton and
        // addClickListener (1) on deleteButton.
        this.addClickListener = new ClickListener(this, 1);
        this.editClickListener = new ClickListener(this, 3);
        this.removeClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone already selects every block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSaveEnabled(boolean saveEnabled) {
        this.mSaveEnabled = saveEnabled;
        synchronized(this) {
            // Bit 0x20 drives the enabled state of both saveButton and cancelButton.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.saveEnabled);
        super.requestRebind();
    }

    @Override
    public void setDeleteEnabled(boolean deleteEnabled) {
        this.mDeleteEnabled = deleteEnabled;
        synchronized(this) {
            // Bit 0x10 enables or disables deleteButton and both text input layouts together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.deleteEnabled);
        super.requestRebind();
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitleText = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.mineza.core.controller.PersonEditController presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings: the presenter is shown in no view and
            // is read only when a button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setHint(java.lang.String hint) {
        this.mTitle = hint;
        synchronized(this) {
            // Stores into mTitle under bit 0x40, which selects the descriptionField text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setHelperText(java.lang.String helperText) {
        this.mHint = helperText;
        synchronized(this) {
            // Stores into mHint under bit 0x2, which selects the errorText text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helperText);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter that runs during
        // the update keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitleText;
        java.lang.String helperText = this.mHint;
        java.lang.String subtitle = this.mSubtitle;
        boolean deleteEnabled = this.mDeleteEnabled;
        boolean saveEnabled = this.mSaveEnabled;
        java.lang.String hint = this.mTitle;

        // Click listeners and text watchers are set only on a full rebind, not each time a value
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.saveButton.setOnClickListener(this.editClickListener);
            this.cancelButton.setOnClickListener(this.removeClickListener);
            this.deleteButton.setOnClickListener(this.addClickListener);
            BindingAdapters.setTextWatcher(this.nameField, null, null, null, firstNameandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.descriptionField, null, null, null, lastNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.saveButton.setEnabled(saveEnabled);
            this.cancelButton.setEnabled(saveEnabled);
        }
        // For example, setTitle alone leaves flags of 0x1. 0x1 & 0x81 is nonzero, so subtitleText
        // is updated, while every other mask gives 0 and those views are left as they are.
        if ((dirtyFlags & 0x81L) != 0) {

            BindingAdapters.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.deleteButton.setEnabled(deleteEnabled);
            this.nameLayout.setEnabled(deleteEnabled);
            this.descriptionLayout.setEnabled(deleteEnabled);
        }
        // A rebind caused by the nameField watcher passes this check and writes the stored
        // subtitle back to nameField.
        if ((dirtyFlags & 0x88L) != 0) {

            BindingAdapters.setText(this.nameField, subtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.setText(this.descriptionField, hint);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            BindingAdapters.setText(this.errorText, helperText);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Values are read when the click happens, so the presenter gets the texts as last stored
        // by the watchers or setters.
        com.mineza.core.controller.PersonEditController presenter = this.mPresenter;
        String subtitle = this.mSubtitle;
        String presenterTitle = this.mTitle;

        switch(sourceId) {
            // Source 1 comes from deleteButton. It passes mTitle (the stored descriptionField
            // text) and then mSubtitle (the stored nameField text) to handleClickDelete; if no
            // presenter is set, the click does nothing.
            case 1:
            {
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.handleClickDelete(presenterTitle, subtitle);
                }
                    break;
                }
                // Source 2 comes from cancelButton.
                case 2:
                    {
                        boolean presenterJavaLangObjectNull1 = false;
                        // presenter != null
                        presenterJavaLangObjectNull1 = (presenter) != (null);
                        if (presenterJavaLangObjectNull1) {

                            presenter.handleClickCancel();
                        }
                    break;
                }
                // Source 3 comes from saveButton; the save handler takes no arguments and reads
                // nothing from the form here.
                case 3:
                    {
                        boolean presenterJavaLangObjectNull2 = false;
                        // presenter != null
                        presenterJavaLangObjectNull2 = (presenter) != (null);
                        if (presenterJavaLangObjectNull2) {

                            presenter.handleClickSave();
                        }
                    break;
                }
        }
    }
}
