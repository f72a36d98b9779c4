package com.mineza.port.android.view;

/** Handles the course edit form's "add block" click and its feature switch. */
public interface ClazzEditEventHandler {
    void onClickAddBlock();

    void onFeatureCheckedChanged(boolean checked);
}
