package options;

/** An option of a drop-down: its text and the id it stands for. */
public class IdOption {
    private final String description;
    private final int optionId;

    public IdOption(String description, int optionId) {
        this.description = description;
        this.optionId = optionId;
    }

    public String getDescription() {
        return description;
    }

    public int getOptionId() {
        return optionId;
    }

    /** The text the drop-down shows. */
    @Override
    public String toString() {
        return description;
    }
}
