package app.util;

/** The selection state of a list. */
public interface ItemSelection {
}
