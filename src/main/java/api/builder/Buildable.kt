package api.builder

import function.Function1

/**
 * Each instance can be read as a property and applied as a function.
 */
interface Buildable<T, V> : KProperty<V>, Function1<T, V> {
    fun newBuilder(): Builder<T, V>

    interface Builder<T, V> : Allocation, Function1<T, V>
}
