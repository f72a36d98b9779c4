package com.mineza.port.android.view;

/** Listener of a bottom-sheet option. */
public interface SiteSettingsListener {
}
