package bindingadapters;

import android.widget.ImageView;

import androidx.databinding.InverseBindingListener;

import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;

/** Two-way binding of the picture an image view shows, by its URI (app.base.control's adapters, under this name). */
public final class ImageViewBindingAdapters {
    private ImageViewBindingAdapters() {
    }

    public static String getImageUri(ImageView view) {
        return app.base.control.ImageViewBindingAdapters.getImageUri(view);
    }

    /** Shows the picture at uri; none for null. A new uri tells the listener. */
    public static void setImageUri(ImageView view, String uri, Object placeholder) {
        app.base.control.ImageViewBindingAdapters.setImageUri(view, uri, null);
    }

    /** Told when another picture is picked for the view. */
    public static void setImageUriListener(ImageView view, InverseBindingListener listener) {
        app.base.control.ImageViewBindingAdapters.setImageUriListener(view, listener);
    }

    /** A click on the view lets the user pick a picture for it through observer. */
    public static void setImageViewLifecycleObserver(ImageView view, ImageViewLifecycleObserver2 observer) {
        app.base.control.ImageViewBindingAdapters.setImageLifecycleObserver(view, observer);
    }
}
