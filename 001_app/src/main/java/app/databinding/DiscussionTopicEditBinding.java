/*
 * Abstract binding for the form that edits a discussion topic: two text fields, each wrapped in a
 * TextInputLayout, inside a scroll view under a ConstraintLayout root, with an enabled flag and a
 * subject string alongside the topic. inflate builds it from LayoutIds.discussion_topic_edit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.lib.db.entities.DiscussionTopic;

import app.resources2.LayoutIds;

/**
 * Base binding for discussion_topic_edit. The view fields are final and set once in the
 * constructor. The subclass's setters write mDiscussionTopic, mEnabled and subject.
 */
public abstract class DiscussionTopicEditBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextInputEditText titleField;

  public final TextInputLayout titleLayout;

  public final TextInputEditText textField;

  public final TextInputLayout textLayout;

  public final NestedScrollView scrollView;

  protected DiscussionTopic mDiscussionTopic;

  /**
   * A primitive, so it reads false until setEnabled runs.
   */
  protected boolean mEnabled;

  /**
   * subject and mDiscussionTopic stay null until their setters run.
   */
  protected String subject;

  /**
   * titleField and textField share a type, as do titleLayout and textLayout. Passing a pair in the
   * wrong order still compiles, so a subclass must follow this order.
   */
  protected DiscussionTopicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextInputEditText titleField, TextInputLayout titleLayout,
      TextInputEditText textField, TextInputLayout textLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleField = titleField;
    this.titleLayout = titleLayout;
    this.textField = textField;
    this.textLayout = textLayout;
    this.scrollView = scrollView;
  }

  public abstract void setSubject(String subject);

  public abstract void setDiscussionTopic(DiscussionTopic discussionTopic);

  public abstract void setEnabled(boolean enabled);

  public static DiscussionTopicEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussionTopicEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the root is also added to parent.
    return ViewDataBinding.<DiscussionTopicEditBinding>inflateInternal(inflater, LayoutIds.discussion_topic_edit, parent, attachToParent, component);
  }
}
