package app.network.product

/**
 * Passes the product code to api unchanged and returns its result.
 */
suspend fun ProductRepository.whatTheySay(productCode: String) = api.getWhatTheySay(productCode)
