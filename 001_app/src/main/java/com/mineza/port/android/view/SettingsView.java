package com.mineza.port.android.view;

/** A settings screen with a title label and a setting to toggle. */
public interface SettingsView {
    void onClickLabel();
    void onClickSetting();
}
