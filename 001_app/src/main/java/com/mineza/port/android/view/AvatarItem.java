package com.mineza.port.android.view;

/** One selectable picture of an image selector. */
public interface AvatarItem {
}
