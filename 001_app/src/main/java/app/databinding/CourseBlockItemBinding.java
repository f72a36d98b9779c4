/*
 * Binds a course block row: an icon, a title, a description and a thumbnail image, plus bindable
 * variables for the block entity and an item presenter. Rows are created by inflating the
 * course_block_item layout, then filled by calling setBlock and setBlockController, both of which
 * accept null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.mineza.core.controller.AssignmentItemPresenter;
import com.mineza.lib.db.entities.CourseBlockWithCompleteEntity;

public abstract class CourseBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  @Bindable
  protected CourseBlockWithCompleteEntity block;

  @Bindable
  protected AssignmentItemPresenter blockController;

  /**
   * The parameter order (title, description, icon, thumbnail) differs from the field order.
   * Subclasses must pass views in the parameter order. Title and description are both TextView, so
   * swapping them would still compile but point the fields at the wrong views.
   */
  protected CourseBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descText, AppCompatImageView iconImage,
      ShapeableImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.descText = descText;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
  }

  public abstract void setBlock(@Nullable CourseBlockWithCompleteEntity block);

  public abstract void setBlockController(@Nullable AssignmentItemPresenter blockController);

  public static CourseBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseBlockItemBinding>inflateInternal(inflater, LayoutIds.course_block_item, root, attachToRoot, component);
  }
}
