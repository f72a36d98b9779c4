package com.mineza.port.android.view;

/** The handler of the file-submission section's buttons. */
public interface AssignmentSettings {}
