package app.network.product

import app.catalogue.GetCatalogueFilteredProductRequest

/**
 * Goes through api, unlike the main-package calls on mainApi; filter is passed as given.
 */
suspend fun CatalogueFilteredProductContinuation(repository: ProductRepository, filter: GetCatalogueFilteredProductRequest) =
    repository.api.getCatalogueFilteredProducts(filter)
