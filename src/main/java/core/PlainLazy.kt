/*
 * Lazy value with no synchronization; concurrent first reads could each run the initializer.
 */
package core

import common.Checks
import java.io.Serializable

class PlainLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = Checks.UNINITIALIZED

    override val value: T
        get() {
            if (_value === Checks.UNINITIALIZED) {
                // If the initializer throws, _value stays UNINITIALIZED, so the next read calls it
                // again.
                _value = initializer!!()
                // Cleared after success; later reads skip this branch, so the !! never sees null.
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    private fun writeReplace(): Any = KnownValue(value)

    override fun isInitialized(): Boolean = _value !== Checks.UNINITIALIZED

    override fun toString(): String = if (_value !== Checks.UNINITIALIZED) value.toString() else "Lazy value not initialized yet."
}
