/*
 * Binds one comment row: message text, time added, author name and an avatar keyed by the author's
 * uid. setComment sets bit 0x1 and invalidateAll sets 0x2. executeBindings refreshes the four
 * comment-derived views when either bit is set (mask 0x3). It applies the avatar placeholder and
 * default drawable only on a full invalidation (0x2), so later comment changes leave those two
 * untouched. Missing comment or person data flows through as null text and 0 for the time and uid.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.bindings.ChatBindings;
import app.bindings.ImageBindingAdapters;
import app.compat.ResourceCompat;
import app.images.AvatarPlaceholder;
import app.resources2.BR;
import app.resources2.DrawableIds;

import com.mineza.lib.db.entities.CommentsWithPerson;
import com.mineza.lib.db.entities.Person;
import com.mineza.port.android.view.PersonDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public  class CommentsItemBinding2 extends CommentsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag, so no extra id map or included layouts are
        // needed.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public CommentsItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, avatar at 1, name at 2, message at 3 and time at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone also satisfies the comment mask 0x3, so a full invalidation refreshes
                // the text views as well as the avatar defaults.
                mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setComment(@Nullable CommentsWithPerson comment) {
        this.mComment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dateTimeAdded;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            dateTimeAdded = 0;
            mDirtyFlags = 0;
        }
        CommentsWithPerson comment = mComment;
        long avatarFlags = dirtyFlags & 0x2L;
        // The placeholder is fetched only on a full pass, the only time it is applied.
        AvatarPlaceholder avatarPlaceholder = avatarFlags != 0 ? PersonDetailFragment.getAvatarPlaceholder() : null;
        long commentFlags = dirtyFlags & 0x3L;
        String commentsText;
        long personUid;
        String fullName;
        if (commentFlags != 0) {
            Person commentsPerson;
            // A null comment yields null text, time 0 and a null person; a null person then yields
            // uid 0 and a null name, and these values are still passed to the views.
            if (comment != null) {
                dateTimeAdded = comment.getCommentsDateTimeAdded();
                commentsPerson = comment.getCommentsPerson();
                commentsText = comment.getCommentsText();
            } else {
                dateTimeAdded = 0;
                commentsText = null;
                commentsPerson = null;
            }
            if (commentsPerson != null) {
                fullName = commentsPerson.fullName();
                personUid = commentsPerson.getPersonUid();
            } else {
                personUid = 0;
                fullName = null;
            }
        } else {
            personUid = 0;
            fullName = null;
            commentsText = null;
        }

        if (commentFlags != 0) {
            BindingAdapters.setText(this.messageText, commentsText);
            ChatBindings.setTimeAgo(this.timeText, dateTimeAdded);
            // The avatar is looked up by the author's uid, with null as the adapter's third
            // argument.
            ImageBindingAdapters.setAvatarPersonUid(this.avatar, personUid, null);
            BindingAdapters.setText(this.nameText, fullName);
        }
        if (avatarFlags != 0) {
            // The placeholder and the default drawable are both set on full invalidation only, so
            // each new comment reuses them and only the uid-driven avatar changes.
            ImageBindingAdapters.setAvatarPlaceholder(this.avatar, avatarPlaceholder);
            CircleImageView view = this.avatar;
            ImageBindingAdapters.setAvatarImageDrawable(view, ResourceCompat.getDrawable(view.getContext(), DrawableIds.person_placeholder));
        }
    }
}
