package core

/**
 * How a lazy value guards its initializer against concurrent first reads.
 */
enum class LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE,
}
