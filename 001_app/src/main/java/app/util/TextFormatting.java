package app.util;

/** Text case helpers. */
public final class TextFormatting {
    private TextFormatting() {
    }

    /** text with its first letter in upper case; null stays null. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
