/*
 * Declares the views and bound values for a course-block edit form: title, description, start and
 * end fields, a drag-and-drop list, a recycler view and an empty-state item. These sit inside a
 * scroll view under a constraint layout. The constructor only stores view references passed in
 * from a concrete subclass. Each bound value has an abstract setter that the subclass implements,
 * and only the start and end times have getters here. The inflate methods load
 * ResourceIds2.course_block_edit and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ResourceIds2;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mineza.core.controller.CourseDiscussionPresenter;
import com.mineza.lib.db.entities.CourseBlockWithEntity;

public abstract class CourseBlockEditBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText titleEdit;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextInputEditText descriptionEdit;

  @NonNull
  public final TextInputLayout startLayout;

  @NonNull
  public final TextInputEditText startEdit;

  @NonNull
  public final TextInputEditText endEdit;

  @NonNull
  public final TextInputLayout endLayout;

  @NonNull
  public final DragDropSwipeRecyclerView dragList;

  /**
   * This field holds a nested binding rather than a view, so the empty-state views are reached
   * through its own fields.
   */
  @NonNull
  public final ClickableItemBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * These fields are protected so that the subclass's setters can write them. The Java defaults
   * apply until a setter runs: null for the objects, false for isEditable, and 0 for both times.
   */
  protected CourseBlockWithEntity courseBlock;

  protected String title;

  protected boolean isEditable;

  protected CourseDiscussionPresenter presenter;

  protected long startTime;

  protected long endTime;

  protected String description;

  /**
   * Only the view references are stored here. No bound value is set, so every field from
   * courseBlock onward keeps its default until its setter is called.
   */
  protected CourseBlockEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextInputEditText titleEdit, TextInputLayout titleLayout,
      TextInputLayout descriptionLayout, TextInputEditText descriptionEdit,
      TextInputLayout startLayout, TextInputEditText startEdit, TextInputEditText endEdit,
      TextInputLayout endLayout, DragDropSwipeRecyclerView dragList, ClickableItemBinding emptyView,
      RecyclerView recyclerView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleEdit = titleEdit;
    this.titleLayout = titleLayout;
    this.descriptionLayout = descriptionLayout;
    this.descriptionEdit = descriptionEdit;
    this.startLayout = startLayout;
    this.startEdit = startEdit;
    this.endEdit = endEdit;
    this.endLayout = endLayout;
    this.dragList = dragList;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  public abstract void setCourseBlock(@Nullable CourseBlockWithEntity courseBlock);

  public abstract void setTitle(@Nullable String title);

  public abstract void setEditable(boolean isEditable);

  public abstract void setPresenter(@Nullable CourseDiscussionPresenter presenter);

  public abstract void setStartTime(long startTime);

  /**
   * Returns whatever startTime holds, which is 0 until a setter has written the field.
   */
  public long getStartTime() {
    return startTime;
  }

  public abstract void setEndTime(long endTime);

  /**
   * Like getStartTime, this returns the raw stored field, which is 0 before any write.
   */
  public long getEndTime() {
    return endTime;
  }

  public abstract void setDescription(@Nullable String description);

  @NonNull
  public static CourseBlockEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseBlockEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the inflated layout's binding is of a different class.
    return (CourseBlockEditBinding2)inflateInternal(inflater, ResourceIds2.course_block_edit, root, attachToRoot, component);
  }
}
