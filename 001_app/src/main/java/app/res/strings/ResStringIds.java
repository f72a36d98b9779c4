package app.res.strings;

/**
 * Holds a compiled resource identifier.
 */
public final class ResStringIds {

    /**
     * Must match the identifier assigned in the built resource table.
     */
    public static final int resourceId = 2131820678;
}
