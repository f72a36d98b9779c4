/*
 * Binds an image view to an avatar item and an item presenter, both held in bindable fields that
 * the subclass setters fill; inflate creates the binding from the image selector layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mineza.port.android.view.AvatarItem;
import com.mineza.port.android.view.ItemPresenter;

import com.qualetec.mineza.R;

public abstract class ImageSelectorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    /**
     * Named selector, yet it is written through setState.
     */
    @Bindable
    protected AvatarItem selector;

    @Bindable
    protected ItemPresenter listener;

    protected ImageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Takes the AvatarItem kept in the selector field; null is allowed.
     */
    public abstract void setState(@Nullable AvatarItem item);

    /**
     * Stores the presenter in the listener field; null is allowed.
     */
    public abstract void setListener(@Nullable ItemPresenter listener);

    @NonNull
    public static ImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_selector, root, attachToRoot, bindingComponent);
    }

}
