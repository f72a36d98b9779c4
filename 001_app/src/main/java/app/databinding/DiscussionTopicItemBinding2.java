/*
 * Binds one discussion topic row. setTopic marks bit 1 and setPresenter marks bit 2.
 * executeBindings shows the topic title and, on the first full bind (bit 4), attaches the click
 * listeners. Tapping the row (id 1) or the edit button (id 2) calls onClick, which reads the
 * current topic and presenter at click time and forwards to the presenter's open or edit handler.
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

import com.mineza.core.controller.CourseDiscussionPresenter;
import com.mineza.lib.db.entities.DiscussionTopic;

import app.callback.BindingClickListener;
import app.resources2.BR;
import app.resources2.ResourceIds;

public class DiscussionTopicItemBinding2 extends BaseDiscussionTopicItemBinding implements BindingClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Row root from slot 0, kept here because the base constructor is not given it; it carries the
     * open-topic click.
     */
    private final ConstraintLayout mRoot;
    private final View.OnClickListener mOpenTopicListener;
    private final View.OnClickListener mEditTopicListener;
    private long mDirtyFlags = -1L;

    public DiscussionTopicItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setTopic(DiscussionTopic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    public void setPresenter(CourseDiscussionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.topicPresenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int data, View view) {
        DiscussionTopic topic;
        CourseDiscussionPresenter presenter;
        boolean flag;
        switch(data) {
            case 1:
                topic = this.mTopic;
                presenter = this.mPresenter;
                flag = presenter != null;
                if (flag) {
                    presenter.handleClickTopic(topic);
                }
                break;
            case 2:
                topic = this.mTopic;
                presenter = this.mPresenter;
                flag = presenter != null;
                if (flag) {
                    presenter.handleClickEditTopic(topic);
                }
        }

    }

    @Override
    protected void executeBindings() {
        String title = null;
        DiscussionTopic topic = null;
        long dirtyFlags_ = 0L;
        synchronized(this) {
            dirtyFlags_ = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        topic = this.mTopic;
        // 5 is the topic bit plus the full-bind bit, so a presenter change (bit 2) redraws
        // nothing. A null topic clears the title.
        long res = dirtyFlags_ & 5L;
        if (res != 0L) {
            title = topic != null ? topic.getDiscussionTopicTitle() : null;
        }

        if (res != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        // Installed once only. The listeners read mTopic and mPresenter when they fire, so later
        // setter calls need no reinstall.
        if ((dirtyFlags_ & 4L) != 0L) {
            this.editButton.setOnClickListener(this.mEditTopicListener);
            this.mRoot.setOnClickListener(this.mOpenTopicListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private DiscussionTopicItemBinding2(DataBindingComponent bindingComponent, View view, Object[] root) {
        // Slots 3, 1 and 2 go to the base class; slot 3 (topic_icon) is found through
        // sViewsWithIds.
        super(bindingComponent, view, 0, (AppCompatImageView)root[3], (TextView)root[1], (AppCompatImageView)root[2]);
        this.titleText.setTag(null);
        this.editButton.setTag(null);
        this.mRoot = (ConstraintLayout)root[0];
        this.mRoot.setTag(null);
        this.setRootTag(view);
        this.mOpenTopicListener = new BindingClickListener(this, 1);
        this.mEditTopicListener = new BindingClickListener(this, 2);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.topic_icon, 3);
    }
}
