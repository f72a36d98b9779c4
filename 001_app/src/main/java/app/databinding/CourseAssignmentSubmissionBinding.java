/*
 * Declares the binding for a submission editor made of an Aztec rich-text editor, its toolbar and
 * a hint label inside a ConstraintLayout. Besides the views, it holds an editable flag and the
 * CourseAssignmentSubmission being shown. The submission is the one variable in this class that
 * also has a public getter, so code holding the binding can read back the current object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.CourseAssignmentSubmission;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.toolbar.AztecToolbar;

import app.resources2.LayoutIds;

public abstract class CourseAssignmentSubmissionBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final AztecText commentEditor;

  public final AztecToolbar toolbar;

  public final TextView hintText;

  /**
   * Being primitive, editable is false until setEditable is called.
   */
  protected boolean editable;

  protected CourseAssignmentSubmission submission;

  protected CourseAssignmentSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, AztecText commentEditor, AztecToolbar toolbar,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.commentEditor = commentEditor;
    this.toolbar = toolbar;
    this.hintText = hintText;
  }

  public abstract void setEditable(boolean editable);

  public abstract void setSubmission(CourseAssignmentSubmission submission);

  /**
   * Returns the field as it stands. This class never writes it, so it is null until a subclass or
   * code in app.databinding stores a submission.
   */
  public CourseAssignmentSubmission getSubmission() {
    return this.submission;
  }

  public static CourseAssignmentSubmissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseAssignmentSubmissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal takes its return type from this method's signature, so the layout inflated
    // here must be one bound by this class.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.courseAssignmentSubmission, root, attachToRoot, component);
  }
}
