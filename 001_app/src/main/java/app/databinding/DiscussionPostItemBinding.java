/*
 * Binds a discussion post row: author avatar and name, title, body, relative date and reply count,
 * plus a row tap forwarded to the presenter. setPost sets 0x1 and updates every post-derived view.
 * setPresenter sets 0x2, which executeBindings never tests, because onClick reads the presenter
 * when tapped. A full rebind (0x4) also installs the avatar placeholder, the default image and the
 * click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import app.resources2.StringIds;
import avatar.AvatarPlaceholder;
import bindingadapters.BindingAdapters;
import bindingadapters.ChatBindings;
import callback.BindingClickListener;
import com.mineza.core.controller.DiscussionPostPresenter;

public class DiscussionPostItemBinding extends DiscussionPostBinding2 implements BindingClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds =
        new SparseIntArray();
    static {
        // The replies icon has an id but no binding expressions, so it is put in slot 7 by id and
        // its tag is not cleared in the constructor.
        sViewsWithIds.put(ResourceIds.repliesIcon, 7);
    }

    // 0x1: post changed, 0x2: presenter changed, 0x4: full rebind
    private long dirtyFlags = -1;

    private final View.OnClickListener clickListener;

    private final ConstraintLayout rootLayout;

    public DiscussionPostItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the six bound views at 1 to 6, and the replies icon at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds
        ));
    }

    private DiscussionPostItemBinding(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[5]
        );
        this.authorAvatar.setTag(null);
        this.authorText.setTag(null);
        this.bodyText.setTag(null);
        this.dateText.setTag(null);
        this.repliesText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPost(DiscussionPostWithDetails post) {
        this.post = post;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }
    @Override
    public void setPresenter(DiscussionPostPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies under BR.discussionPresenter, not BR.presenter, so observers of this property
        // must listen for that id.
        notifyPropertyChanged(BR.discussionPresenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackView) {
        // Both fields are read at tap time. Without a presenter the tap is ignored, and a null
        // post is passed as is.
        DiscussionPostWithDetails post = this.post;
        DiscussionPostPresenter presenter = this.presenter;
        boolean presenterNotNull;
        presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.onPostClick(post);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DiscussionPostWithDetails post = this.post;
        // Fetched only on a full rebind, the only case in which the placeholder is applied below.
        AvatarPlaceholder defaultAvatar = (dirtyFlags & 0x4L) != 0 ? PersonDetailFragment.getDefaultAvatarInstance() : null;
        long postLatestMessageTimestamp = 0;
        long postDiscussionPostStartedPersonUid = 0;
        String postDiscussionPostMessage = null;
        String postDiscussionPostTitle = null;
        String repliesCountText = null;
        String postAuthorFullName = null;

        // 0x5 means the post changed or a full rebind is due. While the post is null, the count
        // and timestamp stay 0 and the strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            int postPostRepliesCount = 0;
            String postAuthorPersonFirstNames = null;
            String postAuthorPersonLastName = null;
            if (post != null) {
                postDiscussionPostMessage = post.getDiscussionPostMessage();
                postLatestMessageTimestamp = post.getPostLatestMessageTimestamp();
                postDiscussionPostTitle = post.getDiscussionPostTitle();
                postDiscussionPostStartedPersonUid = post.getDiscussionPostStartedPersonUid();
                postPostRepliesCount = post.getPostRepliesCount();
                postAuthorPersonFirstNames = post.getAuthorPersonFirstNames();
                postAuthorPersonLastName = post.getAuthorPersonLastName();
            }
            // The count is the format argument of the replies string. For example, 3 replies
            // formats the resource with 3, and a null post formats it with 0.
            repliesCountText = this.repliesText.getResources().getString(StringIds.repliesCount, postPostRepliesCount);
            String postAuthorPersonFirstNamesSpace = postAuthorPersonFirstNames + " ";
            postAuthorFullName = postAuthorPersonFirstNamesSpace + postAuthorPersonLastName;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.repliesText, repliesCountText);
            TextViewBindingAdapter.setText(this.bodyText, postDiscussionPostMessage);
            TextViewBindingAdapter.setText(this.titleText, postDiscussionPostTitle);
            TextViewBindingAdapter.setText(this.authorText, postAuthorFullName);
            BindingAdapters.setPersonAvatar(this.authorAvatar, postDiscussionPostStartedPersonUid, null);
            // The raw latest-message timestamp is passed on, and ChatBindings turns it into
            // relative text.
            ChatBindings.setRelativeTime(this.dateText, postLatestMessageTimestamp);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setAvatarPlaceholder(this.authorAvatar, defaultAvatar);
            CircleImageView avatarView = this.authorAvatar;
            BindingAdapters.setImageDrawable(avatarView, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), DrawableIds.defaultAvatarImage));
            // Set once per full rebind, since the listener itself never changes; only the fields
            // that onClick reads do.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
