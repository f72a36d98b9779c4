package util;

/** Flags kept as bits of an int. */
public final class BitUtils {
    private BitUtils() {
    }

    /** Whether every bit of flag is set in flags. */
    public static boolean isBitSet(int flags, int flag) {
        return (flags & flag) == flag;
    }
}
