/*
 * Binds a discussion post edit form both ways: executeBindings copies the post's message and title
 * into two text fields, and inverse listeners copy typed text back into the same post object. The
 * bits are discussionPost 2, subjectText 4 and invalidateAll 8. By the code, subjectEdit carries
 * the post message and messageEdit the title, in both directions. Text watchers are attached only
 * on a full pass, so typing is written back only after the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DiscussionPost;
import app.bindings.AutoCompleteBindingAdapters;
import app.resources2.BR;
import app.resources2.ResourceIds;
import app.textbinding.TextBindings;

public class DiscussionPostEditBinding2 extends DiscussionPostEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.postEditContentLayout, 4);
        sViewsWithIds.put(ResourceIds.postTitleInputLayout, 5);
    }

    /**
     * Copies subjectEdit's text into the post message; with no post set, the typed text is
     * dropped.
     */
    private androidx.databinding.InverseBindingListener mPostMessageChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String messageEditTextSubjectEdit = TextBindings.getTextString(subjectEdit);
            DiscussionPost discussionPost = DiscussionPostEditBinding2.this.discussionPost;
            if (discussionPost != null) {
                discussionPost.setDiscussionPostMessage(messageEditTextSubjectEdit);
            }
        }
    };
    /**
     * Copies messageEdit's text into the post title; with no post set, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener mPostTitleChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String titleEditTextMessageEdit = TextBindings.getTextString(messageEdit);
            DiscussionPost discussionPost1 = DiscussionPostEditBinding2.this.discussionPost;
            if (discussionPost1 != null) {
                discussionPost1.setDiscussionPostTitle(titleEditTextMessageEdit);
            }
        }
    };
    /**
     * This initial value is replaced by 8 in invalidateAll before the first pass.
     */
    private long mDirtyFlags = -1L;

    public DiscussionPostEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots are filled; the id lookups place the content layout at 4 and the title input
        // layout at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private DiscussionPostEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[4],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1],
                (NestedScrollView) bindings[0]);
        this.subjectEdit.setTag(null);
        this.messageEdit.setTag(null);
        this.messageLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone opens every block in executeBindings, so it replaces any bits already
            // set.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void setDiscussionPost(DiscussionPost discussionPost) {
        super.discussionPost = discussionPost;
        synchronized(this) {
            // Bit 2 reloads both text fields from the post.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.discussionPost);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        // The value is stored only: no bit is set, no rebind is requested, and executeBindings
        // does not read it.
        super.editable = editable;
    }

    public void setSubjectText(String subjectText) {
        this.subjectText = subjectText;
        synchronized(this) {
            // Bit 4 reaches only the autocomplete text on messageLayout.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String titleEditTextMessageEdit = null;
        String messageEditTextSubjectEdit = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscussionPost discussionPost = this.discussionPost;
        String messageLayoutSubjectText = subjectText;
        // Mask 10 is the post bit 2 together with the full-pass bit 8.
        long flagMessageEditNotNull = dirtyFlags & 10;
        if (flagMessageEditNotNull != 0) {
            // With a null post, both fields receive null.
            if (discussionPost != null) {
                // read discussionPost.discussionPostMessage
                messageEditTextSubjectEdit = discussionPost.getDiscussionPostMessage();
                // read discussionPost.discussionPostTitle
                titleEditTextMessageEdit = discussionPost.getDiscussionPostTitle();
            }
        }
        if (flagMessageEditNotNull != 0) {
            TextBindings.setText(subjectEdit, messageEditTextSubjectEdit);
            TextBindings.setText(messageEdit, titleEditTextMessageEdit);
        }
        // Watchers are attached once per full pass, not on each post change, because the listeners
        // read the current post field whenever they fire.
        if ((dirtyFlags & 8) != 0) {
            TextBindings.setTextWatcher(subjectEdit, null, null, null, mPostMessageChangeListener);
            TextBindings.setTextWatcher(messageEdit, null, null, null, mPostTitleChangeListener);
        }
        // Mask 12 is the subjectText bit 4 together with the full-pass bit 8.
        if ((dirtyFlags & 12) != 0) {
            AutoCompleteBindingAdapters.setAutoCompleteText(this.messageLayout, messageLayoutSubjectText);
        }
    }
}
