/*
 * Keeps three views of a topic row (its icon, title text and edit button) and two variables, the
 * topic and the presenter, which a concrete binding sets through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.CourseDiscussionPresenter;
import com.mineza.lib.db.entities.DiscussionTopic;

/** Base binding of a discussion topic row with its edit button (item_discussion_topic_simple_draggable). */
public abstract class BaseDiscussionTopicItemBinding extends ViewDataBinding {
  public final AppCompatImageView topicIcon;

  public final TextView titleText;

  public final AppCompatImageView editButton;

  protected DiscussionTopic mTopic;

  protected CourseDiscussionPresenter mPresenter;

  /**
   * topicIcon and editButton are both AppCompatImageView, so swapping them in a call compiles but
   * binds the wrong view.
   */
  protected BaseDiscussionTopicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView topicIcon, TextView titleText,
      AppCompatImageView editButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicIcon = topicIcon;
    this.titleText = titleText;
    this.editButton = editButton;
  }

  public abstract void setTopic(DiscussionTopic topic);

  public abstract void setPresenter(CourseDiscussionPresenter presenter);
}
