package core

import java.io.Serializable

/**
 * Serializable two-value holder; equality compares both components, and null components hash as 0.
 */
class Pair<out A, out B>(
    public val first: A,
    public val second: B
) : Serializable
{

    override fun toString(): String = "($first, $second)"
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true

        if (other !is Pair<*, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        // Pair(null, null) hashes to 0, and Pair(1, 2) to 31 * 1 + 2 = 33.
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
}
