/*
 * Abstract binding for LayoutIds.course_block_rich_text. It holds an AztecText rich-text editor
 * and its AztecToolbar beside title and description inputs, inside a ConstraintLayout within a
 * NestedScrollView. It carries the same six data slots and abstract setters as
 * CourseBlockEditBinding5 and also exposes courseBlock through a getter. Nothing in this class
 * moves text between the editor and the slots; the subclass and callers do that.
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

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

public abstract class CourseBlockRichTextBinding extends ViewDataBinding {
  public final TextInputEditText titleInput;

  public final TextInputLayout inputLayout;

  public final TextInputLayout titleLayout;

  public final TextInputEditText descriptionInput;

  public final TextInputLayout descriptionInputLayout;

  public final AztecText richTextEditor;

  public final AztecToolbar richTextToolbar;

  public final ConstraintLayout contentLayout;

  public final NestedScrollView scrollView;

  /**
   * Read back by getCourseBlock; null until a subclass stores a block.
   */
  protected CourseBlock courseBlock;

  protected boolean editable;

  protected String description;

  protected String title;

  protected long endTime;

  protected long startTime;

  /**
   * Base constructor first, then nine views one-to-one. inputLayout, titleLayout and
   * descriptionInputLayout are all TextInputLayout, so only argument position tells them apart.
   */
  protected CourseBlockRichTextBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextInputEditText titleInput,
      final TextInputLayout inputLayout, final TextInputLayout titleLayout,
      final TextInputEditText descriptionInput, final TextInputLayout descriptionInputLayout,
      final AztecText richTextEditor, final AztecToolbar richTextToolbar,
      final ConstraintLayout contentLayout, final NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.inputLayout = inputLayout;
    this.titleLayout = titleLayout;
    this.descriptionInput = descriptionInput;
    this.descriptionInputLayout = descriptionInputLayout;
    this.richTextEditor = richTextEditor;
    // The toolbar is stored separately from the editor, and this class does not link the two.
    this.richTextToolbar = richTextToolbar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
  }

  public static CourseBlockRichTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseBlockRichTextBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // Inflates LayoutIds.course_block_rich_text; the default-component overload above is the
    // non-deprecated path.
    return inflateInternal(inflater, LayoutIds.course_block_rich_text, root, attachToRoot,
        component);
  }

  /**
   * Returns the stored reference itself, so changes made through the returned object affect the
   * object the slot holds.
   */
  public CourseBlock getCourseBlock() {
    return courseBlock;
  }

  /**
   * Both time getters return 0 until a subclass sets them; neither orders nor validates the pair.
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

  public abstract void setEndTime(final long endTime);

  public abstract void setStartTime(final long startTime);

  public abstract void setTitle(final String title);
}
