/*
 * Lazy whose value is given up front, so isInitialized is always true.
 */
package core

import java.io.Serializable

class KnownValue<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
