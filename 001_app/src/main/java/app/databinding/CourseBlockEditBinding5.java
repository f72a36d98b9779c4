/*
 * Abstract binding for LayoutIds.course_block_edit with title, description and end-time text
 * inputs and their TextInputLayouts, an indented-header layout, a content ConstraintLayout and a
 * NestedScrollView. It also holds six data slots. All setters are abstract and implemented in a
 * subclass. Only endTime and startTime can be read back here, through getters that return 0 until
 * a subclass writes them.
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
import com.mineza.lib.db.entities.CourseBlock;

import app.resources2.LayoutIds;

public abstract class CourseBlockEditBinding5 extends ViewDataBinding {
  public final TextInputEditText titleInput;

  public final TextInputLayout indentedHeaderTextLayout;

  public final TextInputLayout titleLayout;

  public final TextInputEditText descriptionInput;

  public final TextInputLayout descriptionLayout;

  public final TextInputEditText endInput;

  public final TextInputLayout endLayout;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  /**
   * courseBlock, description and title start null, and editable starts false; no getter exposes
   * these four.
   */
  protected CourseBlock courseBlock;

  protected boolean editable;

  protected String description;

  protected String title;

  /**
   * Both times are plain long values defaulting to 0; this class checks neither their order nor
   * their range.
   */
  protected long endTime;

  protected long startTime;

  /**
   * Base constructor first, then nine views stored one-to-one. The three TextInputEditText and
   * four TextInputLayout arguments are told apart only by position.
   */
  protected CourseBlockEditBinding5(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextInputEditText titleInput,
      final TextInputLayout indentedHeaderTextLayout, final TextInputLayout titleLayout,
      final TextInputEditText descriptionInput, final TextInputLayout descriptionLayout,
      final TextInputEditText endInput, final TextInputLayout endLayout,
      final ConstraintLayout contentLayout,
      final NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.indentedHeaderTextLayout = indentedHeaderTextLayout;
    this.titleLayout = titleLayout;
    this.descriptionInput = descriptionInput;
    this.descriptionLayout = descriptionLayout;
    this.endInput = endInput;
    this.endLayout = endLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  public static CourseBlockEditBinding5 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Supplies the default component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBlockEditBinding5 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Inflates LayoutIds.course_block_edit through inflateInternal and returns the binding
    // registered for that id.
    return inflateInternal(inflater, LayoutIds.course_block_edit, root, attachToRoot, component);
  }

  /**
   * Returns the slot as stored, 0 if no subclass has written it.
   */
  public long getEndTime() {
    return endTime;
  }

  public long getStartTime() {
    return startTime;
  }

  public abstract void setCourseBlock(final CourseBlock courseBlock);

  public abstract void setDescription(final String description);

  public abstract void setEditable(final boolean editable);

  /**
   * setEndTime and setStartTime are separate calls, so between them the two slots can hold values
   * from different updates.
   */
  public abstract void setEndTime(final long endTime);

  public abstract void setStartTime(final long startTime);

  public abstract void setTitle(final String title);
}
