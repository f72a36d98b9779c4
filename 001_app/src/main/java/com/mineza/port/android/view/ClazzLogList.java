package com.mineza.port.android.view;

/** The attendance-log list screen. */
public interface ClazzLogList {
    /** Receives the actions on one row of the attendance-log list. */
    interface ClazzLogItemListener {
    }
}
