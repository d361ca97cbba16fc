package app.network.product

/**
 * Passes the product code to api3 unchanged and returns its result.
 */
suspend fun ProductRepository.whatTheySay(productCode: String) = api3.getWhatTheySay(productCode)
