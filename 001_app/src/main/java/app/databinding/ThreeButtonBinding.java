/*
 * Abstract data binding for the three_button layout. It exposes three MaterialButtons and holds a
 * ClazzDetailController and an enabled flag as bindable variables. Each variable is set through an
 * abstract setter that a concrete subclass implements, and instances come from inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mineza.port.android.view.ClazzDetailController;

import app.resources2.ResourceIds2;

public abstract class ThreeButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @Bindable
  protected ClazzDetailController mPresenter;

  /**
   * Primitive, so it starts as false, and setEnabled can never clear it to null.
   */
  @Bindable
  protected boolean mEnabled;

  /**
   * The three buttons share a type, so passing them in the wrong order compiles but swaps which
   * field refers to which button.
   */
  protected ThreeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public abstract void setPresenter(@Nullable ClazzDetailController presenter);

  public abstract void setEnabled(boolean enabled);

  @NonNull
  public static ThreeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThreeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates three_button and returns its binding typed as ThreeButtonBinding.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds2.three_button, root, attachToRoot, component);
  }
}
