/*
 * Abstract binding that exposes an icon with a title and a subtitle text view. It has no variables
 * and no inflate helper, so instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding
  {

    @Nullable
    public final AppCompatImageView icon;


    @Nullable
    public final TextView titleView;


    @Nullable
    public final TextView subtitleView;


    /**
     * Views are assigned one to one in icon, title, subtitle order.
     */
    protected ImageTextBinding(Object bindingComponent, View root,
    int localFieldCount
    , AppCompatImageView icon
    , TextView titleView
    , TextView subtitleView
    )
      {
          super(bindingComponent, root, localFieldCount);
          this.icon = icon;
          this.titleView = titleView;
          this.subtitleView = subtitleView;
      }



  }
