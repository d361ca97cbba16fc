/*
 * Treats two material options as the same list item when their ids match.
 */
package app.shop.adapter

import app.filter.options.KeyedOption

val MaterialItemComparator: (KeyedOption, KeyedOption) -> Boolean = { oldItem: KeyedOption, newItem: KeyedOption -> oldItem.id==newItem.id}
