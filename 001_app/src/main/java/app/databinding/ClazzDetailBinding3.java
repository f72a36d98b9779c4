/*
 * Declares the binding for the Clazz detail screen. It exposes the nineteen views in that layout:
 * a name, a location, an avatar, and teacher, student, description, status and member rows, each
 * with its text, icon and container. It also holds four variables: the ClazzWithDisplayDetails
 * record, its ClazzDetailController, a show-details flag and a title. inflate builds
 * LayoutIds.clazzDetail and returns it typed as this class, and the concrete subclass implements
 * the setters that carry data into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ClazzWithDisplayDetails;
import com.mineza.port.android.view.ClazzDetailController;

import app.resources2.LayoutIds;

public abstract class ClazzDetailBinding3 extends ViewDataBinding {

  public final Barrier barrier;

  /**
   * This root is a layout view handed to the constructor. It is separate from the _root given to
   * ViewDataBinding, which is what getRoot() returns. It is also unrelated to the root parameter
   * of the static inflate methods, which names the parent ViewGroup.
   */
  public final ConstraintLayout root;

  public final TextView nameText;

  public final TextView locationText;

  public final AppCompatImageView avatarImage;

  public final TextView memberCountText;

  public final AppCompatImageView memberIcon;

  public final TextView teacherText;

  public final TextView teacherLabel;

  public final AppCompatImageView teacherIcon;

  public final TextView studentText;

  public final AppCompatImageView studentIcon;

  public final TextView descText;

  public final AppCompatImageView descIcon;

  public final LinearLayout descLayout;

  public final TextView statusText;

  public final LinearLayout statusLayout;

  public final LinearLayout membersLayout;

  public final ConstraintLayout contentLayout;

  protected ClazzWithDisplayDetails clazz;

  protected ClazzDetailController controller;

  /**
   * Being a primitive boolean, showDetails starts as false and cannot be null, so a caller that
   * never calls setShowDetails gets false.
   */
  protected boolean showDetails;

  protected String title;

  protected ClazzDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout root, TextView nameText, TextView locationText,
      AppCompatImageView avatarImage, TextView memberCountText, AppCompatImageView memberIcon,
      TextView teacherText, TextView teacherLabel, AppCompatImageView teacherIcon,
      TextView studentText, AppCompatImageView studentIcon, TextView descText,
      AppCompatImageView descIcon, LinearLayout descLayout, TextView statusText,
      LinearLayout statusLayout, LinearLayout membersLayout, ConstraintLayout contentLayout) {
    // The views arrive in a fixed positional order, and many parameters share a type (TextView,
    // AppCompatImageView, LinearLayout). Swapping two arguments therefore still compiles and
    // stores the wrong view in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.root = root;
    this.nameText = nameText;
    this.locationText = locationText;
    this.avatarImage = avatarImage;
    this.memberCountText = memberCountText;
    this.memberIcon = memberIcon;
    this.teacherText = teacherText;
    this.teacherLabel = teacherLabel;
    this.teacherIcon = teacherIcon;
    this.studentText = studentText;
    this.studentIcon = studentIcon;
    this.descText = descText;
    this.descIcon = descIcon;
    this.descLayout = descLayout;
    this.statusText = statusText;
    this.statusLayout = statusLayout;
    this.membersLayout = membersLayout;
    this.contentLayout = contentLayout;
  }

  public abstract void setClazz(ClazzWithDisplayDetails clazz);

  public abstract void setShowDetails(boolean showDetails);

  public abstract void setController(ClazzDetailController controller);

  public abstract void setTitle(String title);

  public static ClazzDetailBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClazzDetailBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument is passed on to DataBindingUtil, where it supplies instances for any
    // non-static binding adapters the layout uses. The overload is deprecated in favour of the
    // three-argument form.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.clazzDetail, root, attachToRoot, component);
  }
}
