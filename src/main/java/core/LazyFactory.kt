/*
 * Maps each LazyMode to a Lazy kind: locked, compare-and-set, or unsynchronized.
 */
package core

fun <T> create(mode: LazyMode, initializer: () -> T): Lazy<T> = when(mode) {
    LazyMode.SYNCHRONIZED -> LockedLazy(initializer)
    LazyMode.PUBLICATION  -> AtomicLazy(initializer)
    LazyMode.NONE         -> PlainLazy(initializer)
}
