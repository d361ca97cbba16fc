/*
 * Lazy value guarded by double-checked locking on the instance itself, so the initializer runs at
 * most once per successful initialization.
 */
package core

import common.Checks
import java.io.Serializable

class LockedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private @Volatile var _value: Any? = Checks.UNINITIALIZED
    private val lock = this

    override val value: T get() {
        // Fast path: the volatile read returns a value set earlier without taking the lock.
        val cached = _value
        if (cached !== Checks.UNINITIALIZED) {
            @Suppress("UNCHECKED_CAST")
            return cached as T
        }

        return synchronized(lock) {
            // Checked again under the lock, since another thread may have finished initializing
            // while this one waited.
            val lockedValue = _value
            if (lockedValue !== Checks.UNINITIALIZED) {
                @Suppress("UNCHECKED_CAST") (lockedValue as T)
            }
            else {
                // If the initializer throws, _value stays UNINITIALIZED and the next read tries
                // again.
                val typedValue = initializer!!()
                _value = typedValue
                // Cleared only after _value is set, so a later call never reaches the !! with
                // null.
                initializer = null
                typedValue
            }
        }
    }

    private fun writeReplace(): Any = KnownValue(value)

    override fun isInitialized(): Boolean = _value !== Checks.UNINITIALIZED

    override fun toString(): String = if (_value !== Checks.UNINITIALIZED) value.toString() else "Lazy value not initialized yet."
}
