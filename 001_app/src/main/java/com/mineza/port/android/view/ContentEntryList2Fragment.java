package com.mineza.port.android.view;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The content entry list screen. Declared with the members the bindings call: maps from a content type flag to a string or drawable id,
 * which the screen's issue fills.
 */
public class ContentEntryList2Fragment extends Fragment {
    public static final Map<Integer, Integer> CONTENT_TYPE_TEXT_MAP = new HashMap<>();

    public static final Map<Integer, Integer> CONTENT_TYPE_ICON_MAP = new HashMap<>();

    public static final Map<Integer, Integer> CONTENT_TYPE_LABELS = new HashMap<>();

    public static final Map<Integer, Integer> CONTENT_TYPE_ICONS = new HashMap<>();
}
