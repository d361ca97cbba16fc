/*
 * Adds a repository call that fetches catalogue products matching a filter request, run through
 * safeApiCall.
 */
package search.model

import app.catalogue.GetCatalogueFilteredProductRequest

suspend fun SearchRepository.getCatalogueFilteredProduct(filter: GetCatalogueFilteredProductRequest) = safeApiCall { searchApi.getCatalogueFilteredProducts(filter) }
