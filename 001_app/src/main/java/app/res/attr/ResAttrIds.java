package app.res.attr;

/**
 * Holds a compiled resource identifier.
 */
public final class ResAttrIds {
    /**
     * Must match the identifier assigned in the built resource table.
     */
    public static final int resourceId = 2131363535;
}
