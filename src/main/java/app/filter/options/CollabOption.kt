package app.filter.options

/**
 * A collaboration in the catalogue filter: a FilterOption keyed by the collaboration's value,
 * titled with its title, that also keeps the collaboration's description.
 */
class CollabOption(
    optionSelected: Int,
    title: String?,
    var description: String?,
    value: String?,
    imageUrl: String?
) : FilterOption(optionSelected, value, title, value, imageUrl)
