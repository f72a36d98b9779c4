package app.util;

/** One option of a dropdown: the id it stands for and the label it shows. */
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

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}
