package app.shop.adapter

/**
 * The option lists of the catalogue filter sheet that a tap toggles.
 */
enum class FilterType { FIT, FRAME_SHAPE, MATERIAL, COLOR }
