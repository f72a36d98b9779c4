/*
 * Binds a form for editing a discussion topic in both directions: executeBindings copies the
 * topic's description and title into two text fields, and two text watchers copy edits back into
 * the topic. Each setter stores a value, sets its dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, then updates only the views whose bits were set. Bit
 * 0x8, set by invalidateAll, is in every mask, so it forces a full rebind, and it is the only bit
 * that attaches the watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DiscussionTopic;

import app.adapters.BindingAdapters;
import app.bindings.AutoCompleteBindingAdapters;
import app.resources2.BR;
import app.resources2.ResourceIds;

public class DiscussionTopicEditBinding2 extends DiscussionTopicEditBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseViewIds;
    /**
     * Runs when titleField's text changes and writes that text to the topic's description; if no
     * topic is set, the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener descriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of discussionTopic.discussionTopicDesc.get()
            String inDiscussionTopicTitleDesc = BindingAdapters.getTextString(titleField);
            com.mineza.lib.db.entities.DiscussionTopic discussionTopic = mDiscussionTopic;
            // discussionTopic != null
            boolean discussionTopicJavaLangObjectNull = (discussionTopic) != (null);

            if (discussionTopicJavaLangObjectNull) {
                discussionTopic.setDiscussionTopicDesc(inDiscussionTopicTitleDesc);
            }
        }
    };
    /**
     * Mirror of the listener above: textField's text goes to the topic's title.
     */
    private androidx.databinding.InverseBindingListener textandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of discussionTopic.discussionTopicTitle.get()
            String inDiscussionTopicTitleTitle = BindingAdapters.getTextString(textField);
            com.mineza.lib.db.entities.DiscussionTopic discussionTopic = mDiscussionTopic;
            // discussionTopic != null
            boolean discussionTopicJavaLangObjectNull = (discussionTopic) != (null);

            if (discussionTopicJavaLangObjectNull) {
                discussionTopic.setDiscussionTopicTitle(inDiscussionTopicTitleTitle);
            }
        }
    };

    static {
        includedLayouts = null;
        sparseViewIds = new SparseIntArray();
        // content_layout and title_field_layout are found by ID and stored in slots 4 and 5 of the
        // six-slot array; slots 0 to 3 come from tagged views.
        sparseViewIds.put(ResourceIds.content_layout, 4);
        sparseViewIds.put(ResourceIds.title_field_layout, 5);
    }

    /**
     * -1 keeps every bit set until invalidateAll in the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    public DiscussionTopicEditBinding2(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, sparseViewIds));
    }
    private DiscussionTopicEditBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (ConstraintLayout) bindings[4]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (NestedScrollView) bindings[0]
        );
        this.titleField.setTag(null);
        this.textField.setTag(null);
        this.textLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setSubject(String subject) {
        this.subject = subject;
        synchronized(this) {
            // Bit 0x4 selects only the layout-text block, so after setSubject alone the two text
            // fields are not rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }

    @Override
    public void setDiscussionTopic(DiscussionTopic discussionTopic) {
        this.mDiscussionTopic = discussionTopic;
        synchronized(this) {
            // Bit 0x2 selects the block that rereads the topic's description and title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.discussionTopic);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Stores the flag only; it sets no dirty bit and requests no rebind.
        this.mEnabled = enabled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs while the
        // views are being updated keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discussionTopicDiscussionTopicDesc = null;
        java.lang.String discussionTopicDiscussionTopicTitle = null;
        com.mineza.lib.db.entities.DiscussionTopic discussionTopic = mDiscussionTopic;
        java.lang.String subject = this.subject;

        // 0xa is 0x2 | 0x8, so the topic is reread when it changed or on a full rebind. A null
        // topic leaves both strings null, and those nulls are then written to the fields.
        if ((dirtyFlags & 0xaL) != 0) {

                if (discussionTopic != null) {
                    // read discussionTopic.discussionTopicDesc
                    discussionTopicDiscussionTopicDesc = discussionTopic.getDiscussionTopicDesc();
                    // read discussionTopic.discussionTopicTitle
                    discussionTopicDiscussionTopicTitle = discussionTopic.getDiscussionTopicTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.setText(this.titleField, discussionTopicDiscussionTopicDesc);
            BindingAdapters.setText(this.textField, discussionTopicDiscussionTopicTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are attached only when bit 0x8 is set, as after construction, and not
            // on every topic or subject change.
            BindingAdapters.setTextWatcher(this.titleField, null, null, null, descriptionandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.textField, null, null, null, textandroidTextAttrChanged);
        }
        // 0xc is 0x4 | 0x8. For example, flags of 0x4 give 0x4 & 0xc = 0x4, so the layout text is
        // set, while 0x4 & 0xa = 0, so the fields are skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            AutoCompleteBindingAdapters.setLayoutText(this.textLayout, subject);
        }
    }

}
