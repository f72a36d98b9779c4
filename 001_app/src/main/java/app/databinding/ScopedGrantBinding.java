/*
 * Binds the scoped_grant layout, which has name and detail text views. A ScopedGrantWithName, its
 * presenter, a ScopedGrantView and a list of PermissionItem values come in through four abstract
 * setters that subclasses implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mineza.core.controller.ScopedGrantPresenter;
import com.mineza.lib.db.entities.ScopedGrantWithName;
import com.mineza.port.android.view.ScopedGrantView;

import java.util.List;

import app.permissions.PermissionItem;
import app.resources2.LayoutIds;

public abstract class ScopedGrantBinding extends ViewDataBinding {
  public final TextView nameText;

  protected ScopedGrantWithName grant;

  protected ScopedGrantPresenter presenter;

  protected ScopedGrantView grantView;

  protected List<PermissionItem> permissions;

  public final TextView detailText;

  /**
   * Both views are TextViews passed by position, so swapping nameText and detailText still
   * compiles but binds each field to the wrong view.
   */
  protected ScopedGrantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.detailText = detailText;
  }

  public static ScopedGrantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScopedGrantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if scoped_grant maps to this binding class; otherwise it throws at run
    // time.
    return (ScopedGrantBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.scoped_grant, root, attachToRoot, component);
  }

  public abstract void setPresenter(ScopedGrantPresenter presenter);

  public abstract void setGrant(ScopedGrantWithName grant);

  public abstract void setPermissions(List<PermissionItem> permissions);

  public abstract void setGrantView(ScopedGrantView grantView);
}
