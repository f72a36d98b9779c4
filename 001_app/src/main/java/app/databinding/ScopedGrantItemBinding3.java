/*
 * Abstract list-item binding for LayoutIds.scoped_grant_item: a name TextView, a value TextView
 * and an icon. It also has slots for a ScopedGrantAndName, a list of PermissionItem and an
 * EntityListener typed on ScopedGrantAndName. Three abstract setters, implemented in a subclass,
 * are the only way data reaches it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.lib.db.entities.ScopedGrantAndName;

import app.util.EntityListener;
import app.permissions.PermissionItem;
import app.resources2.LayoutIds;

import java.util.List;

public abstract class ScopedGrantItemBinding3 extends ViewDataBinding {
  public final TextView nameView;

  public final TextView valueView;

  public final AppCompatImageView iconView;

  protected ScopedGrantAndName mGrant;

  protected List<PermissionItem> mFieldList;

  /**
   * Declared as EntityListener<ScopedGrantAndName>, the same type setPagedList accepts; null until
   * a subclass stores one.
   */
  protected EntityListener<ScopedGrantAndName> mPagedList;

  /**
   * Arguments are stored under new names: scopedGrantItemTitle into nameView, scopedGrantItemData
   * into valueView and scopedGrantItemIcon into iconView. The first two are both TextView, so only
   * their position keeps them apart.
   */
  protected ScopedGrantItemBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView scopedGrantItemTitle,
      final TextView scopedGrantItemData, final AppCompatImageView scopedGrantItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = scopedGrantItemTitle;
    this.valueView = scopedGrantItemData;
    this.iconView = scopedGrantItemIcon;
  }

  public static ScopedGrantItemBinding3 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Default-component overload; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScopedGrantItemBinding3 inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component)
       {
    // Inflates LayoutIds.scoped_grant_item through inflateInternal.
    return inflateInternal(inflater, LayoutIds.scoped_grant_item, root, attachToRoot, component);
  }

  public abstract void setGrant(final ScopedGrantAndName grant);

  public abstract void setFieldList(final List<PermissionItem> fieldList);

  public abstract void setPagedList(final EntityListener<ScopedGrantAndName> pagedList);
}
