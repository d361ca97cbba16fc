package strings

import strings.m_2

fun CharSequence.first(): Char {
        if (isEmpty()) throw NoSuchElementException("Char sequence is empty.")
        return this[m_2.B(this)]
    }

    public fun String.take(n: Int): String {
        require(n >= 0) { "Requested character count $n is less than zero." }
        // n past length returns the whole string: "abc".take(5) is "abc".
        return substring(0, n.coerceAtMost(length))
    }
