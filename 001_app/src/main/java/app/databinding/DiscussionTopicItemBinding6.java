/*
 * Binds a discussion topic row: a title and a detail subtitle from the topic, and a tap on the row
 * sent to the presenter. The dirty bits are 0x1 for the topic, 0x2 for the presenter and 0x4 for
 * full invalidation. Text updates run on 0x1 or 0x4, and the row click listener is attached only
 * on 0x4. onClick reads the presenter and topic at tap time, so later setter calls need no new
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BR;
import app.resources2.ResourceIds;
import binding.ClazzBindingAdapters;
import callback.BindingClickListener;
import com.mineza.core.controller.DiscussionTopicPresenter;
import com.mineza.lib.db.entities.DiscussionTopic;
import com.mineza.lib.db.entities.DiscussionTopicListDetail;

public class DiscussionTopicItemBinding6 extends DiscussionTopicItemBinding5 implements BindingClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The topic icon is mapped by id into slot 3 only for the parent class; no expression here
    // uses it.
    sViewsWithIds.put(ResourceIds.topic_icon, 3);
  }
  // views
  private final View.OnClickListener mCallback;
  private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
  private long mDirtyFlags = -1L;

  public DiscussionTopicItemBinding6(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DiscussionTopicItemBinding6(DataBindingComponent bindingComponent, View root, Object[] options) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) options[3]
        , (TextView) options[1]
        , (TextView) options[2]
        );
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) options[0];
    this.mContainer.setTag(null);
    setRootTag(root);
    // listeners
    mCallback = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor sets this bit, so the first pass writes the texts and attaches the row
        // listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public void setTopic(DiscussionTopicListDetail Topic) {
    this.mTopic = Topic;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.topic);
    super.requestRebind();
  }

  @Override
  public void setPresenter(DiscussionTopicPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // No mask in executeBindings tests 0x2, so this rebind changes no view; the next tap picks
        // up the new presenter through onClick.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.topicPresenter);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    DiscussionTopicListDetail topic = mTopic;
    DiscussionTopicPresenter presenter = mPresenter;
    // A tap with no presenter is dropped; when a presenter exists, a null topic is still passed.
    if (presenter != null) {
      presenter.onClickTopic(topic);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    DiscussionTopicListDetail topic = mTopic;
    // Mask 0x5 joins the topic bit 0x1 with the full-invalidation bit 0x4.
    long topicDirtyFlags = dirtyFlags & 0x5L;
    String topicDiscussionTopicTitle = topicDirtyFlags != 0 && topic != null ? ((DiscussionTopic)topic).getDiscussionTopicTitle() : null;

    if (topicDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, topicDiscussionTopicTitle);
            // The subtitle adapter receives the whole topic, possibly null, and builds the
            // subtitle text itself.
            ClazzBindingAdapters.setTopicDetail(this.subtitleView, topic);
    }
    if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the root container, so a tap anywhere on the row counts.
            this.mContainer.setOnClickListener(mCallback);
    }
  }
}
