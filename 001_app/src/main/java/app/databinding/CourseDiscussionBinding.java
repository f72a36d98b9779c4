/*
 * Abstract data binding for the course_discussion layout. It exposes a title text view, a date
 * text view and a ShapeableImageView, and holds three bindable variables: a CourseDiscussion, a
 * CourseBlockWithCompleteEntity and an AssignmentItemPresenter. Callers inflate it and assign the
 * variables through the abstract setters, which a concrete subclass implements to reflect them in
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mineza.core.controller.AssignmentItemPresenter;
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;
import com.mineza.lib.db.entities.CourseDiscussion;

import app.resources2.ResourceIds2;

public abstract class CourseDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ShapeableImageView image;

  @Bindable
  protected CourseDiscussion discussion;

  @Bindable
  protected CourseBlockWithCompleteEntity block;

  @Bindable
  protected AssignmentItemPresenter presenter;

  protected CourseDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView dateView, ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dateView = dateView;
    this.image = image;
  }

  public abstract void setDiscussion(@Nullable CourseDiscussion discussion);

  public abstract void setBlock(@Nullable CourseBlockWithCompleteEntity block);

  public abstract void setPresenter(@Nullable AssignmentItemPresenter presenter);

  @NonNull
  public static CourseDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates course_discussion and returns its binding typed as CourseDiscussionBinding.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.course_discussion, root, attachToRoot, component);
  }
}
