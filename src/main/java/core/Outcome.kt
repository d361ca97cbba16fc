/*
 * Carries a failure marker wrapping a Throwable; throwableOf extracts the exception from such a
 * marker and returns null for any other value.
 */
package core

import java.io.Serializable

class Outcome<out T> : Serializable {

    internal class Failure(
        @JvmField
        val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    companion object {
        @JvmStatic
        fun throwableOf(value: Any?): Throwable?
                =(value as? Failure)?.exception
    }

}
