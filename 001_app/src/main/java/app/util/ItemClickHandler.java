package app.util;

/**
 * An option of a list that the user picks: its label (a string resource), whether it is picked,
 * and the visibility of its title.
 */
public interface ItemClickHandler {
    int getLabel();

    boolean getSelected();

    boolean isSelected();

    int getVisibility();
}
