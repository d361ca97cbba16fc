package app.events

import app.filter.options.FilterOption

/**
 * Keys a filter option by its title text, not by an id.
 */
object StringifyIdFunction : (FilterOption) -> String {
    override fun invoke(option: FilterOption) = option.title.toString()
}
