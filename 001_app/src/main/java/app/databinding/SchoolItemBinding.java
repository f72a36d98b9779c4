/*
 * Declares the binding for a school row: a thumbnail, a name, a location line with its icon, and a
 * member count, arranged in a ConstraintLayout with two barriers. It also holds the
 * SchoolWithMemberCountAndLocation shown and a SchoolController. inflate builds
 * LayoutIds.schoolItem and returns it typed as this class, and a concrete subclass implements
 * setSchool and setController.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.SchoolController;
import com.mineza.lib.db.entities.SchoolWithMemberCountAndLocation;

import app.resources2.LayoutIds;

public abstract class SchoolItemBinding extends ViewDataBinding {

  /**
   * Barriers are ConstraintLayout helpers that take their position from the edges of the views
   * they reference and draw nothing themselves.
   */
  public final Barrier topBarrier;

  public final Barrier bottomBarrier;

  public final AppCompatImageView icon;

  public final ConstraintLayout root;

  public final AppCompatImageView locationIcon;

  public final TextView nameText;

  public final ImageView thumbnail;

  public final TextView locationText;

  public final TextView memberCountText;

  protected SchoolWithMemberCountAndLocation school;

  protected SchoolController controller;

  /**
   * The three image parameters mix AppCompatImageView and ImageView, and the three text parameters
   * share TextView. Arguments in the wrong order can therefore still compile and store the wrong
   * view in a field.
   */
  protected SchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, AppCompatImageView icon,
      ConstraintLayout root, AppCompatImageView locationIcon, TextView nameText,
      ImageView thumbnail, TextView locationText, TextView memberCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.icon = icon;
    this.root = root;
    this.locationIcon = locationIcon;
    this.nameText = nameText;
    this.thumbnail = thumbnail;
    this.locationText = locationText;
    this.memberCountText = memberCountText;
  }

  public abstract void setSchool(SchoolWithMemberCountAndLocation school);

  public abstract void setController(SchoolController controller);

  public static SchoolItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.schoolItem, root, attachToRoot, component);
  }
}
