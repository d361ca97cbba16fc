/*
 * Small string helpers for display: capitalizing each word, reading a leading number before a
 * percent sign, testing it against 80, and masking a string down to its ends.
 */
package app.ui

fun capitalizeWords(string: String): String =
    string.split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.titlecase() } }

/**
 * Reads the text before the first "%", so "85.5%" gives 85.5; no "%" or null gives 0, and "abc%"
 * fails to parse and also gives 0.
 */
fun parsePercent(string: String?): Float {
    return try {
        if (string != null && string.contains("%")) {
            string.split("%")[0].toFloat()
        } else {
            0f
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return 0f
    }
}

fun isPercentAtLeast80(string: String?): Boolean {
    return try {
        if (string != null && string.contains("%")) {
            string.split("%")[0].toFloat() >= 80
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

/**
 * "abcdef" becomes "a***f" and "x" becomes "x***x"; an empty string makes first() throw.
 */
fun String.maskPrefix(): String {
    return first().toString().padEnd(4, '*') + last()
}
