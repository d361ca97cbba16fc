/*
 * Treats two color options as the same list item when their ids match.
 */
package app.shop.adapter

import app.filter.options.ColorOption

val ColorItemComparator: (ColorOption, ColorOption) -> Boolean = { oldItem: ColorOption, newItem: ColorOption -> oldItem.id==newItem.id}
