/*
 * Abstract binding for a course block row that shows a thumbnail, a title, and lock and completed
 * icons. It carries three bindable variables: the block with its joined entity, the
 * SchedulePresenter, and a listener typed to the same block type. inflate finds the layout through
 * LayoutIds and hands off to inflateWithComponent, which casts the generic binding. The abstract
 * setters are implemented by a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutIds;
import app.util.JoinedEntityListener;

import com.mineza.core.controller.SchedulePresenter;
import com.mineza.lib.db.entities.CourseBlockWithEntity;

public abstract class CourseBlockItemBinding2 extends ViewDataBinding
  {

    @Nullable
    public final AppCompatImageView thumbnail;

    @Nullable
    public final TextView titleView;

    @Nullable
    public final AppCompatImageView lockIcon;

    @Nullable
    public final AppCompatImageView completedIcon;


    @Nullable
    @Bindable
    protected CourseBlockWithEntity block;
    @Nullable
    @Bindable
    protected SchedulePresenter controller;
    /**
     * Typed to CourseBlockWithEntity, the same type as the block field.
     */
    @Nullable
    @Bindable
    protected JoinedEntityListener<CourseBlockWithEntity> listener;


    /**
     * Views are passed in already resolved, in thumbnail, title, lock, completed order, and a
     * subclass must keep that order when mapping its view array.
     */
    protected CourseBlockItemBinding2(Object bindingComponent, View root,
    int localFieldCount
    , AppCompatImageView thumbnail
    , TextView titleView
    , AppCompatImageView lockIcon
    , AppCompatImageView completedIcon

    )
      {
          super(bindingComponent, root, localFieldCount);
          this.thumbnail = thumbnail;
          this.titleView = titleView;
          this.lockIcon = lockIcon;
          this.completedIcon = completedIcon;
      }

    public static CourseBlockItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot)
      {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
      }

    @Deprecated
    public static CourseBlockItemBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot,
                                                               @Nullable Object bindingComponent)
      {
        // The cast fails if the inflated layout maps to a different binding class.
        return (CourseBlockItemBinding2)inflateInternal(inflater,
                LayoutIds.courseBlockItem, root, attachToRoot, bindingComponent);
      }

    public abstract void setBlock(@Nullable CourseBlockWithEntity block);



    public abstract void setController(@Nullable SchedulePresenter controller);



    public abstract void setListener(@Nullable JoinedEntityListener<CourseBlockWithEntity> listener);


  }
