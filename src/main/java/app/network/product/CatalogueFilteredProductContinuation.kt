package app.network.product

import app.catalogue.GetCatalogueFilteredProductRequest

/**
 * Goes through api3, unlike the main-package calls on api2; filter is passed as given.
 */
suspend fun CatalogueFilteredProductContinuation(reporsitory: ProductRepository, filter: GetCatalogueFilteredProductRequest) =
    reporsitory.api3.getCatalogueFilteredProducts(filter)
