package binding;

import android.net.Uri;
import android.widget.ImageView;

/** Binding adapters for images. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** The image in the file at path; none without a path. */
    public static void setImageFilePath(ImageView view, String path, Object loaderOptions) {
        view.setImageURI(path == null || path.isEmpty() ? null : Uri.parse(path));
    }
}
