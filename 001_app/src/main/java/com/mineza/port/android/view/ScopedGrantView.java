package com.mineza.port.android.view;

/** Shows the scoped grant of a list row. */
public interface ScopedGrantView {
    void onGrantClick(android.view.View view, com.mineza.lib.db.entities.ScopedGrantWithName grant);
}
