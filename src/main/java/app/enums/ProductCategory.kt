/*
 * Enumerates four product categories: eyeglass and sunglass top picks, new arrivals and COLLAB.
 */
package app.enums

enum class ProductCategory {
    TOP_PICKS_EYEGLASS, TOP_PICKS_SUNGLASS, NEW_ARRIVALS, COLLAB
}
