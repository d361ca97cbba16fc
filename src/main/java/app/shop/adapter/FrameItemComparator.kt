/*
 * Treats two frame options as the same list item when their ids match.
 */
package app.shop.adapter

import app.filter.options.IconOption

val FrameItemComparator: (IconOption, IconOption) -> Boolean = { oldItem: IconOption, newItem: IconOption -> oldItem.id==newItem.id}
