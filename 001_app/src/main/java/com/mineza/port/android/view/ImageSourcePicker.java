package com.mineza.port.android.view;

/** Opens the picker of a picture source (camera or files). */
public interface ImageSourcePicker {
    void openImagePicker(boolean editable);
}
