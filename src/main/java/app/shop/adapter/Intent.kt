package app.shop.adapter

/**
 * What a filter sheet row asks its view model to do.
 */
sealed class Intent {
    /**
     * Toggle the option with this id (its index, or its key for materials) in the list of
     * filterType; text is the option's shown text.
     */
    data class ChangeFilters(
        val filterType: FilterType,
        val text: String? = null,
        val id: Any? = null
    ) : Intent()
}
