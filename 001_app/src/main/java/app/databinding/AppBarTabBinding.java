/*
 * Abstract data binding that holds an app bar and the tab strip inside it, exposing both views as
 * final fields that a subclass constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarTabBinding extends ViewDataBinding {

    @Nullable
    public final AppBarLayout appBar;

    @Nullable
    public final TabLayout tabLayout;


    /**
     * localFieldCount goes straight to ViewDataBinding, and the two views arrive already resolved.
     */
    protected AppBarTabBinding(Object bindingComponent, View root,
    int localFieldCount
    , AppBarLayout appBar
    , TabLayout tabLayout
    )
      {
          super(bindingComponent, root, localFieldCount);
          this.appBar = appBar;
          this.tabLayout = tabLayout;
      }



  }
