/*
 * Binds one row of a group assignment list to a submission summary, a controller and a list
 * listener. Each setter records a dirty bit and requests a rebind. executeBindings reads the
 * summary once and derives from it the visibilities, the thumbnail uid and the texts. Things that
 * never depend on bound values are set only on the initial pass: the avatar placeholder and the
 * status text and icon maps. The row's tap and toggle handlers are re-attached whenever the
 * listener changes. Taps reach the controller through handleClick and toggles reach the listener
 * through handleToggle, both reading the current fields at event time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mineza.lib.db.entities.PersonGroupAssignmentSummary;
import com.mineza.port.android.view.AssignmentViewConstants;
import com.mineza.port.android.view.PersonDetailFragment;
import com.mineza.port.android.view.PersonGroupAssignmentListView.PersonGroupListener;

import de.hdodenhof.circleimageview.CircleImageView;

import adapters.BindingAdapters;
import adapters.ClazzBindingAdapters;
import adapters.ItemSwipeListener;
import adapters.LayoutBindings;
import app.resources2.BR;
import app.resources2.DrawableIds;
import callbacks.BindingClickListener;
import callbacks.BindingToggleListener;
import ui.AvatarPlaceholder;
import ui.ListItemListener;
import util.ViewUtil;

public class GroupAssignmentItemBinding extends PersonGroupAssignmentBinding implements BindingClickListener.ClickCallback, BindingToggleListener.BindingToggleCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Tap handler for the row. It is routed to handleClick with source id 2.
     */
    private final View.OnClickListener callback1;
    /**
     * Toggle handler, typed as ItemSwipeListener. It is routed to handleToggle with source id 1.
     */
    private final ItemSwipeListener callback2;

    /* dirty flags
        0x1L: controller
        0x2L: listener
        0x4L: summary
        0x8L: initial binding
        0x10L / 0x20L: a file was submitted / no file submitted
        0x40L / 0x80L: group assignment / not a group assignment
        0x100L / 0x200L: a file was submitted / no file submitted
    */
    private long dirtyFlags = -1;


    public GroupAssignmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven views: the root at index 0, the thumbnail at 1, the count text at 2, the
        // status icon at 3, the subtitle at 4, the avatar icon at 5 and the title at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
            sIncludes, sViewsWithIds));
    }

    private GroupAssignmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6] //titleView
            , (ImageView) bindings[5] //avatarIcon
            , (TextView) bindings[4] //subtitleView
            , (CircleImageView) bindings[1] //thumbnail
            , (TextView) bindings[2] //countView
            , (ImageView) bindings[3] //statusIcon
        );
        this.titleView.setTag(null);
        this.avatarIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.thumbnail.setTag(null);
        this.countView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new BindingClickListener(this, 2);
        callback2 = new BindingToggleListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-pass bit is kept. Every mask in executeBindings includes 0x8,
                // so all views are still refreshed.
                dirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public void setController(@Nullable com.mineza.core.controller.PersonGroupPresenter Controller) {
        this.controller = Controller;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }


    @Override
    public void setSummary(@Nullable PersonGroupAssignmentSummary Model) {
        this.summary = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }


    @Override
    public void setListener(@Nullable PersonGroupListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }


    /**
     * Passes the toggled view and the current summary to the listener. With no listener set, the
     * toggle is dropped.
     */
    @Override
    public final void handleToggle(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ListItemListener listener1 = listener;
        PersonGroupAssignmentSummary summary1 = summary;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener1) != (null);
        if (listenerJavaLangObjectNull) {
            listener1.onClickListItem(callbackArg_0, summary1);
        }
    }

    /**
     * Forwards a row tap to the controller with the current summary, which may be null. With no
     * controller set, the tap is ignored.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PersonGroupAssignmentSummary summary1 = summary;
        com.mineza.core.controller.PersonGroupPresenter controller1 = controller;
        boolean controllerJavaLangObjectNull = false;

        controllerJavaLangObjectNull = (controller1) != (null);
        if (controllerJavaLangObjectNull) {
            controller1.handleClickEntry(summary1);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonGroupListener listener1 = listener;
        PersonGroupAssignmentSummary summary1 = summary;
        // The placeholder is fetched only on the initial pass, because that is the only pass that
        // applies it below.
        AvatarPlaceholder avatarPlaceholder = (dirtyFlags & 0x8L) != 0
            ? PersonDetailFragment.getAvatarPlaceholder()
            : null;
        boolean notGroupAssignment = false;
        int statusIconVisibility;
        int subtitleViewVisibility;
        int privateCommentVisibility;
        String summaryPrivateComment;
        String summaryName;
        int summaryFileSubmissionStatus;

        // 0xc means the summary changed or this is the first pass. A null summary is treated as
        // status 0, not a group assignment, with no comment and no name.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean summaryGroup;
            if (summary1 != null) {
                summaryFileSubmissionStatus = summary1.getFileSubmissionStatus();
                summaryGroup = summary1.isGroupAssignment();
                summaryPrivateComment = summary1.getLatestPrivateComment();
                summaryName = summary1.getName();
            } else {
                summaryFileSubmissionStatus = 0;
                summaryGroup = false;
                summaryPrivateComment = null;
                summaryName = null;
            }
            // A status of 0 counts as no submission. The status icon then becomes INVISIBLE, which
            // keeps its space, and the subtitle becomes GONE. Any other status shows both views.
            boolean noSubmission = summaryFileSubmissionStatus == 0;
            notGroupAssignment = !summaryGroup;
            // One visibility, derived from the latest private comment, is shared by the title text
            // and the avatar icon.
            privateCommentVisibility = ViewUtil.visibilityForText(summaryPrivateComment);

            // Of these branch bits, only 0x80 is read later: it gates reading the submitter uid
            // just below.
            dirtyFlags |= noSubmission ? 0x20L : 0x10L;
            dirtyFlags |= noSubmission ? 0x200L : 0x100L;
            dirtyFlags |= notGroupAssignment ? 0x80L : 0x40L;

            statusIconVisibility = noSubmission ? View.INVISIBLE : View.VISIBLE;
            subtitleViewVisibility = noSubmission ? View.GONE : View.VISIBLE;
        } else {
            privateCommentVisibility = 0;
            statusIconVisibility = 0;
            summaryPrivateComment = null;
            subtitleViewVisibility = 0;
            summaryFileSubmissionStatus = 0;
            summaryName = null;
        }
        // The uid is read only when this pass found a summary that is not a group assignment;
        // otherwise it is 0.
        long summarySubmitterUid = (dirtyFlags & 0x80L) != 0 && summary1 != null
            ? summary1.getSubmitterUid()
            : 0L;
        // the submitter's picture is only shown when this is not a group assignment
        long thumbnailUid = (dirtyFlags & 0xcL) != 0
            ? (notGroupAssignment ? summarySubmitterUid : 0L)
            : 0L;

        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setVisibility(privateCommentVisibility);
            TextViewBindingAdapter.setText(this.titleView, summaryPrivateComment);
            this.avatarIcon.setVisibility(privateCommentVisibility);
            this.subtitleView.setVisibility(subtitleViewVisibility);
            // The subtitle text and the status icon image are both driven by the same submission
            // status value.
            ClazzBindingAdapters.setFileSubmissionStatus(this.subtitleView, summaryFileSubmissionStatus);
            BindingAdapters.setImageForUid(this.thumbnail, thumbnailUid, null);
            TextViewBindingAdapter.setText(this.countView, summaryName);
            this.statusIcon.setVisibility(statusIconVisibility);
            BindingAdapters.setStatusIcon(this.statusIcon, summaryFileSubmissionStatus);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installs the status text map, the avatar placeholders and the status icon map. None
            // of these depend on bound values, so they run only on the initial pass.
            ClazzBindingAdapters.setStatusTextMap(this.subtitleView,
                com.mineza.core.controller.ContentIcons.STATUS_TEXT_MAP, null, null);
            BindingAdapters.setAvatarPlaceholder(this.thumbnail, avatarPlaceholder);
            CircleImageView thumbnailView = this.thumbnail;
            // The placeholder drawable is resolved through the thumbnail's own context.
            BindingAdapters.setPlaceholderDrawable(thumbnailView,
                AppCompatResources.getDrawable(thumbnailView.getContext(), DrawableIds.avatar_placeholder));
            BindingAdapters.setStatusIconMap(this.statusIcon, AssignmentViewConstants.STATUS_ICON_MAP, null);
        }
        // 0xa means the listener changed or this is the first pass. The root layout gets the
        // listener together with both row callbacks.
        if ((dirtyFlags & 0xaL) != 0) {
            LayoutBindings.setItemListeners(this.rootLayout, listener1, callback1, callback2);
        }
    }
}
