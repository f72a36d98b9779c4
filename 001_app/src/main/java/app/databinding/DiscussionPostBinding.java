/*
 * Abstract data binding for the layout LayoutIds.discussionPost. It exposes an icon, a title, a
 * subject, the body text, the poster's circular picture and a date view as final fields. It holds
 * one variable, a DiscussionPostWithDetails, set through setPost. The inflate methods pass the
 * layout id to ViewDataBinding.inflateInternal and cast the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.DiscussionPostWithDetails;

import app.resources2.LayoutIds;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DiscussionPostBinding extends ViewDataBinding {

    protected DiscussionPostWithDetails mPost;

    public final ImageView iconView;

    public final TextView titleView;

    public final TextView subjectView;

    public final TextView bodyView;

    public final CircleImageView pictureView;

    public final TextView dateView;

    /**
     * Stores the six views located by the caller. Their order in the argument list must match the
     * order the implementing class passes them in, because several arguments share the TextView
     * type.
     */
    protected DiscussionPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView titleView, TextView subjectView, TextView bodyView,
            CircleImageView pictureView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subjectView = subjectView;
        this.bodyView = bodyView;
        this.pictureView = pictureView;
        this.dateView = dateView;
    }

    public static DiscussionPostBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the two overloads behave the same
        // apart from the component used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscussionPostBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates discussionPost; if attachToRoot is false, the caller is responsible for adding
        // the returned root view to a parent.
        return (DiscussionPostBinding)ViewDataBinding.inflateInternal(inflater,
            LayoutIds.discussionPost, root, attachToRoot, component);
    }

    public abstract void setPost(DiscussionPostWithDetails post);

}
