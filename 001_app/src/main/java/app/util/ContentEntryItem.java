package app.util;

/** An option of a drop-down: the int value it stands for and the label it shows. */
public class ContentEntryItem {
    private final int id;
    private final String label;

    public ContentEntryItem(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    /** The label, as the drop-down shows it. */
    @Override
    public String toString() {
        return label;
    }
}
