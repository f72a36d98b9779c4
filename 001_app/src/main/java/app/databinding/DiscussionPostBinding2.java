/*
 * Abstract binding for one discussion post: seven views covering an icon, title, author name and
 * avatar, date, reply count and body, plus the post details and a DiscussionPostPresenter that a
 * subclass sets. Callers create it through inflate over LayoutIds.discussion_post, optionally with
 * a binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.DiscussionPostPresenter;
import com.mineza.lib.db.entities.DiscussionPostWithDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;

public abstract class DiscussionPostBinding2 extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView authorText;

  public final TextView dateText;

  public final TextView repliesText;

  public final CircleImageView authorAvatar;

  public final TextView bodyText;

  /**
   * post and presenter stay null until their setters run.
   */
  protected DiscussionPostWithDetails post;

  protected DiscussionPostPresenter presenter;

  /**
   * Five of the seven views are TextView, so a subclass must pass them in this order, because a
   * swapped pair still compiles and puts text in the wrong view.
   */
  protected DiscussionPostBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView authorText, TextView dateText,
      TextView repliesText, CircleImageView authorAvatar, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.repliesText = repliesText;
    this.authorAvatar = authorAvatar;
    this.bodyText = bodyText;
  }

  public abstract void setPost(DiscussionPostWithDetails post);

  public abstract void setPresenter(DiscussionPostPresenter presenter);

  public static DiscussionPostBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussionPostBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // If attachToParent is false, the caller adds the root to a parent itself.
    return ViewDataBinding.<DiscussionPostBinding2>inflateInternal(inflater, LayoutIds.discussion_post, parent, attachToParent, component);
  }
}
