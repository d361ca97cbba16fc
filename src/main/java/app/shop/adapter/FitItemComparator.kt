/*
 * Treats two fit options as the same list item when their ids match.
 */
package app.shop.adapter

import app.filter.options.SimpleOption

val FitItemComparator: (SimpleOption, SimpleOption) -> Boolean = { oldItem: SimpleOption, newItem: SimpleOption -> oldItem.id==newItem.id}
