/*
 * Abstract binding for one comment in a list: the root ConstraintLayout, the author's name, time,
 * round avatar and message text, filled from a single CommentsWithPerson through setComment.
 * inflate builds it from LayoutIds.comments_item, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CommentsWithPerson;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.LayoutIds;

public abstract class CommentsItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final TextView timeText;

  public final CircleImageView avatar;

  public final TextView messageText;

  protected CommentsWithPerson mComment;

  /**
   * nameText, timeText and messageText share a type, so the subclass must pass them in this order,
   * because a swap still compiles.
   */
  protected CommentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView nameText, TextView timeText, CircleImageView avatar,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.avatar = avatar;
    this.messageText = messageText;
  }

  public abstract void setComment(CommentsWithPerson comment);

  public static CommentsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the new root is added to parent as well as being returned inside
    // the binding.
    return ViewDataBinding.<CommentsItemBinding>inflateInternal(inflater, LayoutIds.comments_item, parent, attachToParent, component);
  }
}
