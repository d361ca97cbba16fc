/*
 * Combines a Kotlin property and a T-to-V function, and produces builders of the same shape.
 */
package api.builder

import kotlin.reflect.KProperty

interface Buildable<T, V> : KProperty<V>, Function1<T, V> {
    fun newBuilder(): Builder<T, V>

    interface Builder<T, V> : KProperty.Getter<V>, Function1<T, V>
}
