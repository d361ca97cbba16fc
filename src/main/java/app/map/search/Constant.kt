package app.map.search

/**
 * Key sent with the place search requests. The requests go to the server named in the settings,
 * which takes the same placeholder key as the other place searches.
 */
object Constant {
    const val API_KEY = "YOUR_GOOGLE_PLACES_API_KEY"
}
