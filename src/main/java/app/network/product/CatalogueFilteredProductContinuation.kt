package app.network.product

import app.catalogue.GetCatalogueFilteredProductRequest

/**
 * Goes through api, unlike the main-package calls on api2; filter is passed as given.
 */
suspend fun CatalogueFilteredProductContinuation(reporsitory: ProductRepository, filter: GetCatalogueFilteredProductRequest) =
    reporsitory.api.getCatalogueFilteredProducts(filter)
