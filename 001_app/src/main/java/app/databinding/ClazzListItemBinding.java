/*
 * Binds the clazz_list_item row layout and keeps its child views as final fields, each set once in
 * the constructor. A row is filled by passing the item, the presenter and a subtitle through the
 * abstract setters that subclasses implement. getClazz reads back whatever item is stored in
 * mClazz.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.mineza.core.controller.ClazzListPresenter2;
import com.mineza.lib.db.entities.ClazzWithListDisplayDetails;

import app.resources2.LayoutIds;

public abstract class ClazzListItemBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final TextView titleText;

  public final AppCompatImageView thumbnail;

  public final TextView infoText;

  public final AppCompatImageView statusIcon;

  public final ConstraintLayout content;

  public final TextView startText;

  public final TextView endText;

  /**
   * Null until a subclass assigns it; getClazz returns whatever is stored here, including null.
   */
  protected ClazzWithListDisplayDetails mClazz;

  protected ClazzListPresenter2 mPresenter;

  protected String mSubtitle;

  public final AppCompatImageView actionIcon;

  /**
   * The views are stored in the matching final fields by position. Several arguments share a type,
   * so passing two TextViews or two image views in swapped order still compiles but binds the
   * wrong view to each field.
   */
  protected ClazzListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView titleText, AppCompatImageView thumbnail, TextView infoText,
      AppCompatImageView statusIcon, ConstraintLayout content, TextView startText, TextView endText,
      AppCompatImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.infoText = infoText;
    this.statusIcon = statusIcon;
    this.content = content;
    this.startText = startText;
    this.endText = endText;
    this.actionIcon = actionIcon;
  }

  public abstract void setClazz(ClazzWithListDisplayDetails clazz);

  public abstract void setPresenter(ClazzListPresenter2 presenter);

  public static ClazzListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setSubtitle(String subtitle);

  @Deprecated
  public static ClazzListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if clazz_list_item maps to this binding class; otherwise it throws at
    // run time.
    return (ClazzListItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.clazz_list_item, root, attachToRoot, component);
  }

  public ClazzWithListDisplayDetails getClazz() {
    return mClazz;
  }
}
