/*
 * Abstract binding whose only bound view is a RecyclerView, handed in by a concrete subclass and
 * kept final. It also keeps protected slots for a boolean and a ScopedGrant that the subclass
 * applies through the abstract setters. Callers obtain an instance from inflate, which resolves
 * ResourceIds2.fragment_scoped_grant_edit through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mineza.lib.db.entities.ScopedGrant;

import app.resources2.ResourceIds2;

/**
 * Base binding for fragment_scoped_grant_edit: one RecyclerView plus an editable flag and a ScopedGrant.
 */
public abstract class ScopedGrantBinding2 extends ViewDataBinding {
  protected ScopedGrantBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public final RecyclerView recyclerView;

  /**
   * mEditable is primitive, so it is false until setEditable runs; mGrant starts as null.
   */
  protected boolean mEditable;

  protected ScopedGrant mGrant;

  public abstract void setEditable(boolean editable);

  public abstract void setGrant(ScopedGrant grant);

  /**
   * Inflates fragment_scoped_grant_edit with the default DataBindingComponent.
   */
  public static ScopedGrantBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the short form but takes a caller-chosen binding component, which is passed through
   * untouched.
   */
  @Deprecated
  public static ScopedGrantBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast to ScopedGrantBinding2 is implicit through the generic return, so the layout id
    // must map to a subclass of this type, or the call fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.fragment_scoped_grant_edit, root, attachToRoot, component);
  }
}
