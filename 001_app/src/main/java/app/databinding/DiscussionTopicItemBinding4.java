/*
 * Binds a discussion-topic row. setTopic and setTopicProvider store their values, mark dirty bits
 * 0x2 and 0x1 and request a rebind, and executeBindings writes the topic's title and description
 * into two text views. Bit 0x8 from invalidateAll, which the constructor calls, also attaches two
 * click listeners. Their ids 1 and 2 route row clicks and icon clicks to the provider's
 * onClickItem and onClickSecondary with the current topic.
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

import app.callback.BindingClickListener;

import com.mineza.lib.db.entities.DiscussionTopic;

import app.util.EntityListener;

public class DiscussionTopicItemBinding4 extends DiscussionTopicItemBinding3 implements BindingClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so all four slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * All ones until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public DiscussionTopicItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DiscussionTopicItemBinding4(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.icon.setTag(null);
        // Slot 0 is the row's root layout, which receives the primary click listener.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks tested in executeBindings, so it alone refreshes
                // the texts and the listeners.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // Both cases read the topic at click time and do nothing while no provider is set.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                // topicProvider
                EntityListener<DiscussionTopic> topicProvider = this.topicProvider;
                // topic
                DiscussionTopic topic = this.topic;

                if (topicProvider != null) {
                    topicProvider.onClickItem(topic);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // topicProvider
                EntityListener<DiscussionTopic> topicProvider = this.topicProvider;
                // topic
                DiscussionTopic topic = this.topic;

                if (topicProvider != null) {
                    topicProvider.onClickSecondary(topic);
                }
                break;
            }
        }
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

    public void setTopicProvider(EntityListener<DiscussionTopic> topicProvider) {
        this.topicProvider = topicProvider;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings, since the provider is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setTopic(DiscussionTopic topic) {
        this.topic = topic;
        synchronized(this) {
            // Mask 0xa rewrites both texts.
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
        // topic != null ? topic.getDiscussionTopicDesc() : null
        java.lang.String topicJavaLangObjectNullTopicGetDiscussionTopicDesc;
        // topic != null ? topic.getDiscussionTopicTitle() : null
        java.lang.String topicJavaLangObjectNullTopicGetDiscussionTopicTitle;

        // A null topic, or a pass without bit 0x2 or 0x8, leaves both strings null. The texts are
        // written only under the same mask, so a null topic clears them.
        if ((dirtyFlags & 0xaL) != 0 && topic != null) {
            topicJavaLangObjectNullTopicGetDiscussionTopicDesc = topic.getDiscussionTopicDesc();
            topicJavaLangObjectNullTopicGetDiscussionTopicTitle = topic.getDiscussionTopicTitle();
        } else {
            topicJavaLangObjectNullTopicGetDiscussionTopicDesc = null;
            topicJavaLangObjectNullTopicGetDiscussionTopicTitle = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, topicJavaLangObjectNullTopicGetDiscussionTopicTitle);
            TextViewBindingAdapter.setText(this.dateText, topicJavaLangObjectNullTopicGetDiscussionTopicDesc);
        }
        // The listeners go on once per full refresh: id 2 on the icon and id 1 on the row.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

}
