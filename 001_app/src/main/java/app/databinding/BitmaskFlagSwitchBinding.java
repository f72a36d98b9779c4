/*
 * Wraps the bitmask_flag_switch layout, which exposes a single SwitchMaterial as mSwitch and one
 * BitmaskFlag variable that callers supply through setFlag after inflating. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with the same layout id, so the shorter one only fills in
 * the binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.core.model.BitmaskFlag;

public abstract class BitmaskFlagSwitchBinding extends ViewDataBinding {

  protected BitmaskFlag mFlag;
  public final com.google.android.material.switchmaterial.SwitchMaterial mSwitch;
  protected BitmaskFlagSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.switchmaterial.SwitchMaterial switch_) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSwitch = switch_;
  }
  public abstract void setFlag(@Nullable BitmaskFlag flag);
  @NonNull
  public static BitmaskFlagSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers who never installed one still get a
    // working binding from the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BitmaskFlagSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BitmaskFlagSwitchBinding)ViewDataBinding.<BitmaskFlagSwitchBinding>inflateInternal(inflater, app.resources2.LayoutIds.bitmask_flag_switch, root, attachToRoot, bindingComponent);
  }
}
