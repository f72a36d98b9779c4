/*
 * Abstract data binding for the person_group_assignment layout. It exposes title, subtitle and
 * count text views, an avatar and a status ImageView, and a CircleImageView thumbnail. It holds
 * three bindable variables: a PersonGroupAssignmentSummary, a PersonGroupPresenter and a
 * PersonGroupListener. Each is set through its own abstract setter, which a concrete subclass
 * implements, and callers create instances through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.controller.PersonGroupPresenter;
import com.mineza.lib.db.entities.PersonGroupAssignmentSummary;
import com.mineza.port.android.view.PersonGroupAssignmentListView.PersonGroupListener;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources2.ResourceIds2;

public abstract class PersonGroupAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CircleImageView thumbnail;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView statusIcon;

  @Bindable
  protected PersonGroupAssignmentSummary summary;

  @Bindable
  protected PersonGroupPresenter controller;

  @Bindable
  protected PersonGroupListener listener;

  /**
   * Stores the six view references as passed. Three arguments are TextViews and two are
   * ImageViews, so a reordered call still compiles but binds the wrong view to a field.
   */
  protected PersonGroupAssignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView avatarIcon, TextView subtitleView,
      CircleImageView thumbnail, TextView countView, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarIcon = avatarIcon;
    this.subtitleView = subtitleView;
    this.thumbnail = thumbnail;
    this.countView = countView;
    this.statusIcon = statusIcon;
  }

  public abstract void setController(@Nullable PersonGroupPresenter controller);

  public abstract void setSummary(@Nullable PersonGroupAssignmentSummary summary);

  public abstract void setListener(@Nullable PersonGroupListener listener);

  @NonNull
  public static PersonGroupAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for binding-adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonGroupAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates person_group_assignment and returns the binding as this type.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.person_group_assignment, root, attachToRoot, component);
  }
}
