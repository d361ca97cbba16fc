/*
 * Treats two description options as the same list item when their ids match.
 */
package app.shop.adapter

import app.filter.options.DescriptionOption

val ListItemComparator: (DescriptionOption, DescriptionOption) -> Boolean = { oldItem: DescriptionOption, newItem: DescriptionOption -> oldItem.id==newItem.id}
