/*
 * Shows a discussion topic's title in a list row and forwards taps on the row and on its status
 * icon to a CourseDiscussionPresenter. setTopic and setPresenter store their object, mark a dirty
 * bit (0x1 topic, 0x2 presenter, 0x4 full refresh) and request a rebind. executeBindings refreshes
 * the title when the topic bit or the full-refresh bit is set. The two click listeners are built
 * once in the constructor and attached only on a full refresh, and onClick reads topic and
 * presenter at tap time, so a presenter change needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.BindingClickListener;

public class DiscussionTopicItemBinding extends DiscussionTopicBinding implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener primaryClickCallback;
    private final android.view.View.OnClickListener secondaryClickCallback;

    private long mDirtyFlags = -1;
    public DiscussionTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiscussionTopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        primaryClickCallback = new BindingClickListener(this, 1);
        secondaryClickCallback = new BindingClickListener(this, 2);
        // Both listeners must exist before this call, because the full-refresh pass it triggers
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Row tap: topic and presenter are copied into locals first so one tap uses a single pair;
        // with no presenter the tap does nothing, while a null topic is passed to onTopicClick
        // unchanged.
        if(callbackArg_0 == 1) {
            // localize variables for thread safety
            // topic
            com.mineza.lib.db.entities.DiscussionTopic topic = this.topic;
            // presenter
            com.mineza.core.controller.CourseDiscussionPresenter presenter = this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onTopicClick(topic);
            }
        }
        // Status icon tap: the same null rules apply, but the topic goes to onTopicMenuClick
        // instead.
        if(callbackArg_0 == 2) {
            // localize variables for thread safety
            // topic
            com.mineza.lib.db.entities.DiscussionTopic topic = this.topic;
            // presenter
            com.mineza.core.controller.CourseDiscussionPresenter presenter = this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.onTopicMenuClick(topic);
            }
        }
    }

    public void setTopic(com.mineza.lib.db.entities.DiscussionTopic topic) {
        this.topic = topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setPresenter(com.mineza.core.controller.CourseDiscussionPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // No view depends on the presenter, so this bit alone leads to a pass that changes
            // nothing; the new presenter takes effect at the next tap.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // topic
        com.mineza.lib.db.entities.DiscussionTopic topic = this.topic;
        // topic != null
        boolean topicJavaLangObjectNull = false;
        // topic.discussionTopicTitle
        java.lang.String topicDiscussionTopicTitle = null;

        // 0x5 is the topic bit or the full-refresh bit; a null topic yields a null title, which is
        // what setText then receives.
        if ((dirtyFlags & 0x5L) != 0) {
            // read topic != null
            topicJavaLangObjectNull = (topic) != (null);
            // read topic.discussionTopicTitle
            topicDiscussionTopicTitle = topicJavaLangObjectNull ? topic.getDiscussionTopicTitle() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicDiscussionTopicTitle);
        }
        // Only the full-refresh bit re-attaches listeners, since the listener objects are final
        // and never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.statusIcon.setOnClickListener(secondaryClickCallback);
            this.rootLayout.setOnClickListener(primaryClickCallback);
        }
    }
}
