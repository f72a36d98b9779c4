package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.ChatController;
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount;
import com.mineza.port.android.view.PersonDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.BR;
import app.resources2.DrawableIds;

import app.base.control.ChatBindings;
import app.base.control.ImageViewBindings;
import app.base.control.LayoutBindings;
import app.ui.AvatarPlaceholder;
import callbacks.BindingClickListener;

/**
 * Binds one chat row. Dirty bits: 1 chat, 2 chatController, 4 full rebind.
 */
public class ChatItemBinding2 extends ChatItemBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views. All six slots come from tagged views.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    private final android.view.View.OnClickListener clickListener;
    
    public ChatItemBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough, because both masks tested in executeBindings (0x4 and 0x5)
            // include it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setChat(ChatWithLatestMessageAndCount Chat) {
        this.mChat = Chat;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }
    @Override
    public void setChatController(ChatController ChatController) {
        this.mChatController = ChatController;
        synchronized (this) {
            // This bit is not tested in executeBindings, because the controller is read only at
            // click time.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    /**
     * Only one listener exists, so whichButton is ignored. A null controller drops the click,
     * while a null chat is passed on as is.
     */
    @Override
    public final void handleClick(int whichButton, View theView) {
        ChatWithLatestMessageAndCount item = this.mChat;
        ChatController presenter = this.mChatController;
        boolean presenterNotNull = (presenter) != null;
        if(presenterNotNull) {
            presenter.handleChatClick(item);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during the pass marks its bit for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String chatName = null;
        long chatLatestMessageTimestamp = 0;
        int chatUnreadMessageCount = 0;
        String unreadMessagesStr = null;
        String chatLatestMessage = null;
        AvatarPlaceholder avatarPlaceholder = null;
        long otherPersonUid = 0;
        ChatWithLatestMessageAndCount chat = this.mChat;

        if ((dirtyFlags & 0x4L) != 0) {
            avatarPlaceholder = PersonDetailFragment.getAvatarPlaceholder();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(chat != null) {
                chatLatestMessageTimestamp =  chat.getLatestMessageTimestamp();
                chatUnreadMessageCount =  chat.getUnreadMessageCount();
                otherPersonUid =  chat.getOtherPersonUid();
                chatName =  chat.getChatName();
                chatLatestMessage =  chat.getLatestMessage();
            }
            // With a null chat the count stays 0, so the unread text is "0".
            unreadMessagesStr = "" + chatUnreadMessageCount;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, chatName);
            ChatBindings.setUnreadStatus(subtitleText, chat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, unreadMessagesStr);
            // The endpoint argument is null here, whereas the person detail layout passes the
            // session URL.
            ImageViewBindings.setImagePersonUid(avatarImage, otherPersonUid, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, chatLatestMessage);
            ChatBindings.setTimestamp(countText, chatLatestMessageTimestamp);
        }
        // The placeholder, the default image and the row click listener do not depend on the chat,
        // so they are set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageViewBindings.setPlaceholder(avatarImage, avatarPlaceholder);
            CircleImageView circleImageView = avatarImage;
            ImageViewBindings.setImageDrawable(circleImageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(circleImageView.getContext(), DrawableIds.defaultPersonImage));
            LayoutBindings.setClickListener(rootLayout, null, clickListener, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ChatItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.avatarImage.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this , 1);
        invalidateAll();
    }

}
