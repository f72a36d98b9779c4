package app.util;

/** An option of a list that the user picks: its label (a string resource) and whether it is picked. */
public interface ItemClickHandler {
    int getLabel();

    boolean getSelected();
}
