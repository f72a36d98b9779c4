package text;

/** Formats a label for display: trimmed, with its first letter in upper case. */
public final class LabelFormatter {
    private LabelFormatter() {
    }

    public static String format(String label) {
        if (label == null) {
            return null;
        }
        String trimmed = label.trim();
        return trimmed.isEmpty() ? trimmed
                : Character.toUpperCase(trimmed.charAt(0)) + trimmed.substring(1);
    }
}
