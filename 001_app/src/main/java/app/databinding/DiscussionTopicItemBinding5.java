/*
 * Abstract list-item binding for LayoutIds.discussion_topic_item with an icon and title and
 * subtitle TextViews. It holds the DiscussionTopicListDetail shown and a DiscussionTopicPresenter.
 * inflate creates it, and setTopic and setPresenter, implemented in a subclass, are the only
 * routes into the two data slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.DiscussionTopicPresenter;
import com.mineza.lib.db.entities.DiscussionTopicListDetail;

import app.resources2.LayoutIds;

public abstract class DiscussionTopicItemBinding5 extends ViewDataBinding {
  public final AppCompatImageView discussionIconView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * mTopic and mPresenter start null, and the two setters are separate, so one can be set without
   * the other.
   */
  protected DiscussionTopicListDetail mTopic;

  protected DiscussionTopicPresenter mPresenter;

  /**
   * titleView and subtitleView share a type, so swapping them compiles silently.
   */
  protected DiscussionTopicItemBinding5(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView discussionIconView,
      final TextView titleView, final TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Runs after the base constructor has taken the root view and field count.
    this.discussionIconView = discussionIconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public static DiscussionTopicItemBinding5 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Default-component overload; prefer it to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussionTopicItemBinding5 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component)
       {
    // Inflates LayoutIds.discussion_topic_item through inflateInternal, passing component through
    // unchanged.
    return inflateInternal(inflater, LayoutIds.discussion_topic_item, root, attachToRoot,
        component);
  }

  public abstract void setTopic(final DiscussionTopicListDetail topic);

  public abstract void setPresenter(final DiscussionTopicPresenter presenter);
}
