/*
 * Holds the title text and status icon of a discussion topic row, with protected slots for the
 * DiscussionTopic and the CourseDiscussionPresenter. There are no setters or inflate method here,
 * so subclasses assign the slots and supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.CourseDiscussionPresenter;
import com.mineza.lib.db.entities.DiscussionTopic;

public abstract class DiscussionTopicBinding extends ViewDataBinding {
  public final TextView titleText;

  protected DiscussionTopic topic;

  protected CourseDiscussionPresenter presenter;

  public final AppCompatImageView statusIcon;

  protected DiscussionTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusIcon = statusIcon;
  }
}
