/*
 * Wraps a Java class so that equality and hash depend only on that class.
 */
package app.util

class ClassReference(private val javaClass: Class<*>) : TypedClass {
    override fun getJavaClass(): Class<*> = javaClass

    override fun equals(other: Any?): Boolean = other is ClassReference && (javaClass == other.javaClass)
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "$javaClass (Kotlin reflection is not available)"
}
