/*
 * Lazy value that may run its initializer on several threads at once but publishes exactly one
 * result.
 */
package core

import common.Checks
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AtomicLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private @Volatile var initializer: (() -> T)? = initializer
    // The updater below finds this field by its name.
    private @Volatile var e: Any? = Checks.UNINITIALIZED

    /**
     * A reader that lost the compare-and-set, or found the initializer already cleared, returns
     * the published value in e instead of its own.
     */
    override val value: T
        get() {
            if (e !== Checks.UNINITIALIZED) {
                @Suppress("UNCHECKED_CAST")
                return e as T
            }

            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                // Only the first thread to swap e out of the UNINITIALIZED marker stores its value
                // and clears the initializer.
                if (updater.compareAndSet(this, Checks.UNINITIALIZED, newValue)) {
                    initializer = null
                    return newValue
                }
            }
            @Suppress("UNCHECKED_CAST")
            return e as T
        }

    /**
     * Serialization writes a KnownValue holding the computed value, so writing it forces
     * initialization first.
     */
    private fun writeReplace(): Any = KnownValue(value)

    override fun isInitialized(): Boolean = e !== Checks.UNINITIALIZED

    override fun toString(): String = if (e !== Checks.UNINITIALIZED) value.toString() else "Lazy value not initialized yet."

    private companion object {
        private val updater = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater<AtomicLazy<*>, Any?>(
            AtomicLazy::class.java, Any::class.java, "e")
    }
}
