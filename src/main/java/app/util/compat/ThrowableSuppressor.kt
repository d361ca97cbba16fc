/*
 * Adds a suppressed exception to a Throwable by reflection, using an addSuppressed(Throwable)
 * method that SuppressMethodHolder looks up once on first use.
 */
package app.util.compat

import app.random.AbstractRandom
import app.random.DefaultJavaRandom
import java.lang.reflect.Method

internal open class ThrowableSuppressor {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no such method was found the safe call skips the invoke, so the call does nothing.
        SuppressMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun getStrategy(): AbstractRandom = DefaultJavaRandom()

    object SuppressMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            // Only the overload taking exactly one Throwable parameter matches.
            addSuppressedMethod = methods.firstOrNull { method: Method ->
                method.name == "addSuppressed" &&
                    method.parameterTypes.let {
                        it.size == 1 && it[0] == Throwable::class.java
                    }
            }

            // The result of this lookup is not used.
            methods.find { method ->
                method.name == "getSuppressed"
            }
        }
    }
}
