package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.MessageWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding base of a chat message row: the sender's avatar and name, the message text and its time.
 * Written from MessageItemBinding, in the order its constructor passes the views.
 */
public abstract class MessageItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout holderLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView avatar;

  /** The time the reader last read the chat; a later message shows as unread. */
  @Bindable
  protected Long timestamp;

  @Bindable
  protected MessageWithPerson message;

  protected MessageItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout holderLayout, TextView messageText, TextView timestampText,
      TextView nameText, ConstraintLayout contentLayout, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holderLayout = holderLayout;
    this.messageText = messageText;
    this.timestampText = timestampText;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
  }

  public abstract void setTimestamp(@Nullable Long timestamp);

  public abstract void setMessage(@Nullable MessageWithPerson message);
}
