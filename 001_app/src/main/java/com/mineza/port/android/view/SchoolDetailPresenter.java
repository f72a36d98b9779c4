package com.mineza.port.android.view;

/** The school overview: shares the school code. */
public interface SchoolDetailPresenter {
    void handleClickSchoolCode(String code);
}
