package com.mineza.port.android.view;

/** The course detail screen's download bar. */
public interface ClazzDetailController {
}
