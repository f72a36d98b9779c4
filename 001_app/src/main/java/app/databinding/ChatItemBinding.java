/*
 * Binds a chat list row: five views for title, subtitle, avatar, time and count, plus two bindable
 * variables, a chat with its latest message and count, and a controller. Callers create it through
 * inflate, then supply the row data and the controller through the two abstract setters, which a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;

import com.mineza.core.controller.ChatController;
import com.mineza.lib.db.entities.ChatWithLatestMessageAndCount;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Both variables are null until something assigns them, and both setters are annotated to accept
   * null.
   */
  @Bindable
  protected ChatController mChatController;

  @Bindable
  protected ChatWithLatestMessageAndCount mChat;

  protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, CircleImageView avatarImage, TextView timeText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.countText = countText;
  }

  public abstract void setChatController(@Nullable ChatController chatController);

  public abstract void setChat(@Nullable ChatWithLatestMessageAndCount chat);

  /**
   * Convenience overload that passes DataBindingUtil's default binding component, which is null
   * unless the app registered one.
   */
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the chat_item layout into root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ChatItemBinding>inflateInternal(inflater, LayoutIds.chat_item, root, attachToRoot, component);
  }
}
