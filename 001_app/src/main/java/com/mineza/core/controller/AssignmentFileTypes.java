package com.mineza.core.controller;

import java.util.Map;

import com.qualetec.mineza.R;

/** The file types an assignment accepts, each with the string resource that names it. */
public final class AssignmentFileTypes {
    public static final int FILE_TYPE_ANY = 0;
    public static final int FILE_TYPE_DOCUMENT = 1;
    public static final int FILE_TYPE_IMAGE = 2;

    /** File type to string resource. */
    public static final Map<Integer, Integer> FILE_TYPE_OPTIONS = Map.of(
            FILE_TYPE_ANY, R.string.file_type_any,
            FILE_TYPE_DOCUMENT, R.string.file_type_document,
            FILE_TYPE_IMAGE, R.string.file_type_image);

    private AssignmentFileTypes() {
    }
}
