/*
 * Abstract binding for a pager screen with a ViewPager2 and previous and next buttons. inflate
 * uses LayoutIds.viewPager and casts the generic binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.LayoutIds;

import com.google.android.material.button.MaterialButton;

public abstract class ViewPagerBinding extends ViewDataBinding
{

public final MaterialButton nextButton;

public final MaterialButton previousButton;

@NonNull
public final ViewPager2 pager;


/**
 * Takes pager first, then previous, then next; the fields are declared in another order, so follow
 * this signature.
 */
protected ViewPagerBinding(Object bindingComponent, View root,
        int localFieldCount
        , ViewPager2 pager
    , MaterialButton previousButton
    , MaterialButton nextButton
    )
        {
  super(bindingComponent, root, localFieldCount);
    this.pager = pager;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
  }
  
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component, which is null when none was set.
    return inflateWithComponent(inflater, root, attachToRoot,
      DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewPagerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast fails if the layout maps to another binding class.
    return (ViewPagerBinding)inflateInternal(
      inflater, LayoutIds.viewPager, root, attachToRoot, bindingComponent);
  }
  
  
}
