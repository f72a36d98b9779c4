package com.mineza.port.android.view.binding;

import android.widget.ImageView;

/** Lets the user pick a picture for an image view, whose URI is then set on the view. */
public interface ImageViewLifecycleObserver2 {
    void showImagePicker(ImageView view);
}
