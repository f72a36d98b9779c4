package app.util;

/** Handles the clicks of a list of options. */
public interface ItemClickHandler {
}
