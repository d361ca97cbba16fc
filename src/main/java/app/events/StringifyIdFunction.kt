package app.events

import app.filter.options.FilterOption

/**
 * Keys a filter option by its title text, not by an id.
 */
object StringifyIdFunction : (FilterOption) -> String {
    override fun invoke(p1: FilterOption) = p1.title.toString()
}
