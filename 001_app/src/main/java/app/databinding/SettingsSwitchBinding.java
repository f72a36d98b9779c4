/*
 * Binds the settings_switch layout: a scroll container with an icon, label and description texts
 * and three SwitchMaterial toggles, all final fields set once. A SettingsView, a title and a
 * subtitle reach it through abstract setters that subclasses implement. The switches themselves
 * are reached directly through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mineza.port.android.view.SettingsView;

import app.resources2.LayoutIds;

public abstract class SettingsSwitchBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  protected SettingsView mSettingsView;

  public final AppCompatImageView icon;

  public final TextView label;

  public final TextView description;

  public final SwitchMaterial enabledSwitch;

  public final SwitchMaterial visibleSwitch;

  public final SwitchMaterial lockedSwitch;

  protected String mTitle;

  protected String mSubtitle;

  /**
   * The three switches share a type and arrive by position as enabled, visible, then locked; a
   * swap still compiles but ties each field to the wrong toggle.
   */
  protected SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, AppCompatImageView icon, TextView label, TextView description,
      SwitchMaterial enabledSwitch, SwitchMaterial visibleSwitch, SwitchMaterial lockedSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.icon = icon;
    this.label = label;
    this.description = description;
    this.enabledSwitch = enabledSwitch;
    this.visibleSwitch = visibleSwitch;
    this.lockedSwitch = lockedSwitch;
  }

  public static SettingsSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSwitchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if settings_switch maps to this binding class; otherwise it throws at
    // run time.
    return (SettingsSwitchBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.settings_switch, root, attachToRoot, component);
  }

  public abstract void setSettingsView(SettingsView settingsView);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
