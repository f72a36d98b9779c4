/*
 * Binds one chat message row: sender name and its style, message text, timestamp text and the
 * sender avatar. The setters for the message and a reference timestamp store the value, set a
 * dirty bit, notify observers and request a rebind. executeBindings then reads the values and
 * calls the static adapters only for the parts whose inputs changed. Bit 0x1 is the timestamp, 0x2
 * the message and 0x8 a full rebind; the avatar placeholder and default drawable are applied only
 * on a full rebind.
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

import com.mineza.lib.db.entities.Message;
import com.mineza.lib.db.entities.MessageWithPerson;
import com.mineza.lib.db.entities.Person;
import com.mineza.port.android.view.PersonDetailFragment;

import de.hdodenhof.circleimageview.CircleImageView;
import app.resources2.BR;
import com.qualetec.mineza.R;

public class MessageItemBinding extends MessageItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // content_text has an id but no expression, so it is listed here to receive slot 5 in the
        // mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_text, 5);
    }
    private long mDirtyFlags = -1L;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: five from tagged views and index 5 from content_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (CircleImageView) bindings[1]
            );
        // Only the five bound views have their tags cleared; content_text is not touched.
        this.holderLayout.setTag(null);
        this.messageText.setTag(null);
        this.timestampText.setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; it is the only bit that applies the placeholder and the
                // drawable.
                mDirtyFlags = 8L;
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
    public void setTimestamp(@Nullable java.lang.Long timestamp) {
        this.timestamp = timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding about the new timestamp,
        // separately from the view rebind.
        notifyPropertyChanged(BR.timestamp);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable MessageWithPerson message) {
        this.message = message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the message property before the rebind is scheduled.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long timestamp = this.timestamp;
        MessageWithPerson message = this.message;
        app.ui.AvatarPlaceholder androidXUtilAndroidXUtilAvatarPlaceholderJavaLangObjectNull = null;

        long timestampJavaLangLongZeroLong = 0;
        long messageMessagePersonPersonUidLongZeroLong = 0;
        Person messageMessagePerson = null;
        long messageMessageTimestamp = 0;

        // 0xb is 0x8 | 0x2 | 0x1, so the timestamp is unboxed on any change; a null timestamp
        // becomes 0.
        if ((dirtyFlags & 0xbL) != 0) {



                if (timestamp != null) {
                    // read timestamp.longValue()
                    timestampJavaLangLongZeroLong = ViewDataBinding.safeUnbox(timestamp);
                }
            // 0xa is 0x8 | 0x2, so message fields are read only for a new message or a full
            // rebind. A null message or a null person leaves the uid and the message timestamp at
            // 0.
            if ((dirtyFlags & 0xaL) != 0) {



                    if (message != null) {
                        // read message.messagePerson
                        messageMessagePerson = message.getMessagePerson();
                        // read message.messageTimestamp
                        messageMessageTimestamp = ((Message)message).getMessageTimestamp();
                    }


                    if (messageMessagePerson != null) {
                        // read message.messagePerson.personUid
                        messageMessagePersonPersonUidLongZeroLong = messageMessagePerson.getPersonUid();
                    }
            }
        }
        // The placeholder is fetched once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

                androidXUtilAndroidXUtilAvatarPlaceholderJavaLangObjectNull = PersonDetailFragment.getAvatarPlaceholder();

        }
        // Example: setTimestamp alone gives flags 0x1. 0x1 & 0xb is 1, so text, style and sender
        // are reapplied with the current message, while 0x1 & 0xa is 0, so the timestamp text and
        // the avatar keep their values.
        if ((dirtyFlags & 0xbL) != 0) {

            bindingadapters.ClazzBindingAdapters.setMessageText(this.messageText, message, timestampJavaLangLongZeroLong);
            // Style and sender both target nameText; the style is applied first.
            bindingadapters.ClazzBindingAdapters.setMessageStyle(this.nameText, message, timestampJavaLangLongZeroLong);
            bindingadapters.ClazzBindingAdapters.setMessageSender(this.nameText, message);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            bindingadapters.ChatBindings.setTimestampText(this.timestampText, messageMessageTimestamp);
            bindingadapters.BindingAdapters.setPersonAvatar(this.avatar, message);
            // The third argument is passed as null.
            bindingadapters.BindingAdapters.setAvatarUid(this.avatar, messageMessagePersonPersonUidLongZeroLong, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            bindingadapters.BindingAdapters.setAvatarPlaceholder(this.avatar, androidXUtilAndroidXUtilAvatarPlaceholderJavaLangObjectNull);
            // The default drawable is loaded with the avatar's own context.
            bindingadapters.BindingAdapters.setImageDrawable(this.avatar, compat.Drawables.getDrawable(this.avatar.getContext(), R.drawable.ic_person_black_24dp));
        }
    }
}
