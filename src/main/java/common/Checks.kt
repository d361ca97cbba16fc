package common

/**
 * Shared markers for values that are computed on first use.
 */
object Checks {
    /**
     * Held by a lazy value until its initializer has run; compared by identity only.
     */
    @JvmField
    val UNINITIALIZED: Any = Any()
}
