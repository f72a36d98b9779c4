package bindingadapters;

import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.InverseBindingListener;

import com.mineza.port.android.view.binding.ImageViewLifecycleObserver2;
import com.qualetec.mineza.R;

/** Two-way binding of the picture an image view shows, by its URI. */
public final class ImageViewBindingAdapters {
    private ImageViewBindingAdapters() {
    }

    public static String getImageUri(ImageView view) {
        Object uri = view.getTag(R.id.image_uri);
        return uri instanceof String ? (String) uri : null;
    }

    /** Shows the picture at uri; none for null. */
    public static void setImageUri(ImageView view, String uri, Object placeholder) {
        view.setTag(R.id.image_uri, uri);
        view.setImageURI(uri == null ? null : Uri.parse(uri));
    }

    /** Told when another picture is picked for the view. */
    public static void setImageUriListener(ImageView view, InverseBindingListener listener) {
        view.setTag(R.id.image_uri_listener, listener);
    }

    /** A click on the view lets the user pick a picture for it through observer. */
    public static void setImageViewLifecycleObserver(ImageView view, ImageViewLifecycleObserver2 observer) {
        view.setOnClickListener(observer == null ? null : v -> observer.showImagePicker(view));
    }
}
