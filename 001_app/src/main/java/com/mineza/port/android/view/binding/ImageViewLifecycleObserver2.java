package com.mineza.port.android.view.binding;

/** Picks a picture for an image view on the screen's behalf (camera or files). */
public interface ImageViewLifecycleObserver2 {
}
