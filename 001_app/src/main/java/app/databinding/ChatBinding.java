/*
 * Abstract data binding for the chat screen layout: it exposes the message input, send button and
 * message list, and keeps the chat, typed text and presenter that a concrete subclass pushes into
 * those views. Callers obtain one through inflate, which inflates LayoutIds.chat.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.core.controller.PersonPresenter;
import com.mineza.lib.db.entities.Chat;

import app.resources2.LayoutIds;

public abstract class ChatBinding extends ViewDataBinding {
  public final EditText messageInput;

  public final ImageButton sendButton;

  public final RecyclerView messageList;

  protected Chat mChat;

  protected String mInputText;

  protected PersonPresenter mPresenter;

  /**
   * The subclass passes the views it found in the inflated root, and each is stored once in a
   * final field.
   */
  protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageInput, ImageButton sendButton, RecyclerView messageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.messageList = messageList;
  }

  public abstract void setChat(Chat chat);

  public abstract void setPresenter(PersonPresenter presenter);

  public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Falls back to the default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ChatBinding>inflateInternal(inflater, LayoutIds.chat, parent, attachToParent, component);
  }
}
