package app.math;

/**
 * Maps {@code int} values onto the unsigned 16-bit range.
 */
public final class UnsignedShorts {

    /** Returns {@code value} modulo 65536, never negative. */
    public static int toUnsignedShort(int value) {
        int remainder = value % 65536;
        // Java's % keeps the dividend's sign. For example, -1 % 65536 is -1, which this maps to
        // 65535.
        return remainder < 0 ? remainder + 65536 : remainder;
    }

}
