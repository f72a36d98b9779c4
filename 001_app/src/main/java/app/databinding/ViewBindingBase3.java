/*
 * Holds the RecyclerView that lists scoped grants and the listener its layout binds, which a
 * concrete subclass sets through setProvider.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.EntityListener;

import com.mineza.lib.db.entities.ScopedGrantAndName;

/** Base binding of the scoped grant list block (item_scoped_grant_one_to_many_list). */
public abstract class ViewBindingBase3 extends ViewDataBinding {
  public final RecyclerView grantList;

  /**
   * The listener is typed to ScopedGrantAndName entities.
   */
  protected EntityListener<ScopedGrantAndName> mProvider;

  protected ViewBindingBase3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView grantList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grantList = grantList;
  }

  public abstract void setProvider(EntityListener<ScopedGrantAndName> provider);
}
