package app.random

import app.util.compat.ThrowableSuppressor
import java.io.Serializable

/**
 * Base class for random number generators.
 */
abstract class AbstractRandom {

    /**
     * Returns an [Int] with [bitCount] random bits at the least significant end.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a random [Int] over the whole [Int] range.
     */
    abstract fun nextInt(): Int

    /**
     * Returns a random [Int] between zero (inclusive) and [until] (exclusive).
     */
    abstract fun nextInt(until: Int): Int

    /**
     * Returns a random [Int] between [from] (inclusive) and [until] (exclusive).
     *
     * @throws IllegalArgumentException if [from] is not less than [until].
     */
    open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }
        val n = until - from
        // n == Int.MIN_VALUE means a span of exactly 2^31, which still fits the power-of-two path.
        if (n > 0 || n == Int.MIN_VALUE) {
            // Example: n = 8 has 28 leading zeros, so 3 bits are drawn, giving 0..7.
            val rnd = if (n and -n == n) {
                // power of two: take the needed bits directly
                nextBits(31 - Integer.numberOfLeadingZeros(n))
            } else {
                var value: Int
                do {
                    // Shift to drop the sign bit, so bits is in 0..Int.MAX_VALUE.
                    val bits = nextInt() ushr 1
                    value = bits % n
                } while (bits - value + (n - 1) < 0)
                value
            }
            return from + rnd
        } else {
            // range wider than Int.MAX_VALUE: retry until the value falls inside
            while (true) {
                val rnd = nextInt()
                if (rnd in from until until) return rnd
            }
        }
    }

    /**
     * Shared instance that delegates to the platform's default generator.
     */
    companion object Default : AbstractRandom(), Serializable {

        private val defaultRandom: AbstractRandom = ThrowableSuppressor().getStrategy()

        /**
         * Java serialization writes Serialized instead, so deserializing never creates a second
         * Default.
         */
        private fun writeReplace(): Any = Serialized

        override fun nextBits(bitCount: Int): Int = defaultRandom.nextBits(bitCount)

        override fun nextInt(): Int = defaultRandom.nextInt()

        override fun nextInt(until: Int): Int = defaultRandom.nextInt(until)

        /**
         * Overridden so the platform generator's own range logic is used rather than the base
         * algorithm.
         */
        override fun nextInt(from: Int, until: Int): Int = defaultRandom.nextInt(from, until)

        /**
         * Serialized form of [Default]; resolves back to the shared instance.
         */
        object Serialized : Serializable {
            private const val serialVersionUID = 0L

            // Returns the shared instance after deserialization.
            private fun readResolve(): Any = AbstractRandom.Default
        }
    }
}
