package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mineza.core.model.BitmaskFlag;

/** Base of the read-only flag row's binding (item_bitmaskflag): one flag to show. */
public abstract class BitmaskFlagBindingBase extends ViewDataBinding {
    protected BitmaskFlag mFlag;

    protected BitmaskFlagBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setFlag(BitmaskFlag flag);
}
