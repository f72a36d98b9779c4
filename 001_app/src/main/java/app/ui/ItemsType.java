package app.ui;

/** How a list's items are presented; FAB: under a floating action button, so the list needs room below. */
public enum ItemsType {
    FAB
}
