package com.mineza.port.android.view;

/** Handles the actions of the course overview. */
public interface ClazzDetailController {
    void onClickMainAction();

    void onClickOptionalAction();

    void onClickClazzCode(String code);
}
