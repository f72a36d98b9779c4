/*
 * Binds a discussion post header from one DiscussionPostWithDetails: the author's name, the title,
 * a relative time from discussionPostLct, and the author's picture by person uid. setPost marks
 * bit 0x1 and requests a rebind, and invalidateAll marks 0x2, the full-rebind bit. executeBindings
 * reads every post field whenever either bit is set. Only on a full rebind does it also install
 * the avatar placeholder and the fallback drawable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.lib.db.entities.DiscussionPostWithDetails;
import com.mineza.port.android.view.PersonDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.BR;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.ui.BindingAdapters;
import app.ui.ChatBindings;
import app.view.AvatarPlaceholder;

public class DiscussionPostDetailBinding extends DiscussionPostBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 and 6 are found by resource id rather than binding tag, so they are not cleared
        // with setTag(null) and nothing is bound to them below.
        sViewsWithIds.put(ResourceIds.discussionPostImage, 5);
        sViewsWithIds.put(ResourceIds.discussionPostLabel, 6);
    }

    private final ConstraintLayout rootLayout;

    public DiscussionPostDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 is the root layout, 1 to 4 are the tagged views, and 5 and 6
        // are the id-mapped image and label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DiscussionPostDetailBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slots are passed in the order the base constructor takes its views, so the slot numbers
        // here are not ascending.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.bodyView.setTag(null);
        this.dateView.setTag(null);
        this.pictureView.setTag(null);
        this.subjectView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts all-set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both masks tested below (0x2 and 0x3), so a full rebind updates every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPost(DiscussionPostWithDetails Post) {
        this.mPost = Post;
        synchronized (this) {
            // Bit 0x1 reaches only the text, time and picture block, and leaves the placeholder
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a setPost during this pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscussionPostWithDetails postValue = mPost;
        // Fetched only on a full rebind, the only pass that applies it.
        AvatarPlaceholder viewAvatarPlaceholder = ((dirtyFlags & 0x2L) != 0) ? PersonDetailFragment.getAvatarPlaceholder() : null;
        long postDiscussionPostLct = 0L;
        java.lang.String postDiscussionPostTitle = null;
        java.lang.String postAuthorPersonNameAuthorPersonLastName = null;
        java.lang.String postAuthorPersonNameAuthorPersonNameString = null;
        long postDiscussionPostStartedPersonUid = 0L;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String postAuthorPersonNameAuthorPersonFirstNames = null;


                // With a null post the title is null and the uid and time are 0. The name below
                // becomes "null null" by string concatenation.
                if (postValue != null) {
                    // read post.discussionPostTitle
                    postDiscussionPostTitle = postValue.getDiscussionPostTitle();
                    // read post.authorPersonLastName
                    postAuthorPersonNameAuthorPersonLastName = postValue.getAuthorPersonLastName();
                    // read post.discussionPostStartedPersonUid
                    postDiscussionPostStartedPersonUid = postValue.getDiscussionPostStartedPersonUid();
                    // read post.discussionPostLct
                    postDiscussionPostLct = postValue.getDiscussionPostLct();
                    // read post.authorPersonFirstNames
                    postAuthorPersonNameAuthorPersonFirstNames = postValue.getAuthorPersonFirstNames();
                }


                // read ((post.authorPersonFirstNames) + (" ")) + (post.authorPersonLastName)
                postAuthorPersonNameAuthorPersonNameString = ((postAuthorPersonNameAuthorPersonFirstNames) + (" ")) + (postAuthorPersonNameAuthorPersonLastName);
        }
        // Same mask as the read block, so every value used here was read in this pass. Example:
        // setPost alone gives dirtyFlags 0x1, and 0x1 & 0x3 is nonzero, so this block runs while
        // the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bodyView, postAuthorPersonNameAuthorPersonNameString);
            BindingAdapters.setPersonPicture(this.pictureView, postDiscussionPostStartedPersonUid, null);
            ChatBindings.setRelativeTime(this.dateView, postDiscussionPostLct);
            TextViewBindingAdapter.setText(this.subjectView, postDiscussionPostTitle);
        }
        // The placeholder and the fallback drawable are only applied on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setPlaceholder(this.pictureView, viewAvatarPlaceholder);
            BindingAdapters.setImageDrawable(this.pictureView, AppCompatResources.getDrawable(this.pictureView.getContext(), DrawableIds.personPlaceholder));
        }
    }
}
