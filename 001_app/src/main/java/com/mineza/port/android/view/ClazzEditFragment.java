package com.mineza.port.android.view;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * The course edit screen. Declared with the members the bindings call: maps from a course block type to a drawable id,
 * which the screen's issue fills.
 */
public class ClazzEditFragment extends Fragment {
    public static final Map<Integer, Integer> BLOCK_ICON_MAP = new HashMap<>();

    public static final Map<Integer, Integer> COURSE_BLOCK_ICONS = new HashMap<>();
}
