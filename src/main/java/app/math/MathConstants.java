package app.math;

import java.math.BigInteger;

/**
 * Only ZERO is kept, and it is a compile-time-free constant set once in the static block.
 */
public final class MathConstants {

    public static final int ZERO;

    // The values computed here after ZERO are not stored.
    static {
        // ZERO is a blank final, so it must be assigned exactly once here.
        ZERO = 0;
        new BigInteger(
                "16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10.0);
        Math.log(2.0);
    }
}
