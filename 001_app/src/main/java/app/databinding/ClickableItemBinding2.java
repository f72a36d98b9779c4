/*
 * Base binding for a clickable row. It exposes its container layout and holds a label and a click
 * listener for a subclass to bind; it declares no setters and no inflate method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected String mLabel;

  protected View.OnClickListener mClickListener;

  protected ClickableItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
