/*
 * Enumerates three product sizes, SMALL, MEDIUM and LARGE, in declaration order.
 */
package app.enums

enum class ProductSize {
    SMALL, MEDIUM, LARGE,
}
