package app.util

/**
 * Null-safe equality and string joining for the Java code of the app.
 */
object ObjectUtils {

    /**
     * True when both are null or first.equals(second).
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun areEqualCheckNull(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * first followed by second, with null written as "null".
     */
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
