/*
 * Adds a paged text search call to SearchRepository, run through safeApiCall.
 */
package search.model

suspend fun SearchRepository.getSearchResult(searchText: String, page: Int) = safeApiCall { searchApi.getSearchResult(searchText, page) }
