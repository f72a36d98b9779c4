package com.mineza.port.android.view.binding;

/** Observes the image a picture field picks. */
public interface ImageViewLifecycleObserver2 {
}
