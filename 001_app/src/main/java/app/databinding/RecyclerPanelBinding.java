/*
 * Declares an abstract binding that keeps only the RecyclerView a concrete subclass passes to its
 * constructor. It has no inflate method of its own, so instances must be created by some other
 * means.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
  protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public final RecyclerView recyclerView;
}
