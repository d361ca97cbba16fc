package app.random

import java.util.Random

/**
 * A template for random number generators based on [java.util.Random].
 */
internal abstract class AbstractJavaRandom() : AbstractRandom() {

    /**
     * Returns the next pseudo-random number from the sequence of [java.util.Random] methods.
     *
     * @param bitCount the number of random bits to generate, up to 32.
     * @return An [Int] with [bitCount] bits of randomness at the least significant end.
     */
    override fun nextBits(bitCount: Int): Int = (getRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    /**
     * Returns the next pseudo-random number from the sequence of [java.util.Random] methods.
     */
    override fun nextInt(): Int = getRandom().nextInt()

    /**
     * Returns the next pseudo-random number from the sequence of [java.util.Random] methods.
     *
     * @param until The bound value.
     * @return An [Int] value: 0..[until] - 1.
     */
    override fun nextInt(until: Int): Int = getRandom().nextInt(until)

    /**
     * Returns the linked [java.util.Random].
     */
    protected abstract fun getRandom(): Random
}
