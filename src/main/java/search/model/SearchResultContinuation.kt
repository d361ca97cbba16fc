package search.model

/**
 * Passes searchText and page straight through. Paging rules depend on searchApi.
 */
suspend fun SearchRepository.getSearchResult(searchText: String, page: Int) = searchApi.getSearchResult(searchText, page)
