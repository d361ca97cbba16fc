package app.util

import api.builder.TypeMarker

/**
 * A declaration container backed by a Java class.
 */
interface TypedClass : TypeMarker {
    /**
     * Returns the underlying Java class.
     */
    fun getJavaClass(): Class<*>
}
