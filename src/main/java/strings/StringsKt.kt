/*
 * Character-sequence helpers for the first character and a capped prefix.
 */
package strings


fun CharSequence.first(): Char {
        if (isEmpty()) throw NoSuchElementException("Char sequence is empty.")
        return this[0]
    }

    public fun String.take(n: Int): String {
        require(n >= 0) { "Requested character count $n is less than zero." }
        // A count above length returns the whole string.
        return substring(0, n.coerceAtMost(length))
    }
