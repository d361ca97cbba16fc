package app.util

/**
 * A value a lambda or listener can change for the code that made it (empty until set).
 */
class MutableRef<T> {
    @JvmField
    var value: T? = null
}
