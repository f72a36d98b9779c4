/*
 * Holds the title, date and icon views of a discussion-topic item, along with the DiscussionTopic
 * shown and an EntityListener typed to that entity. Neither variable has a setter here, and no
 * inflate method is declared. Only subclasses or code in app.databinding can assign topic and
 * topicProvider.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.DiscussionTopic;

import app.util.EntityListener;

public abstract class DiscussionTopicItemBinding3 extends ViewDataBinding {

  public final TextView titleText;

  public final TextView dateText;

  public final AppCompatImageView icon;

  protected DiscussionTopic topic;

  protected EntityListener<DiscussionTopic> topicProvider;

  protected DiscussionTopicItemBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView dateText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.icon = icon;
  }
}
