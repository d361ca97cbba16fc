package app.network.product

/**
 * Thin wrapper that returns whatever api3.getVTOImageDetail returns.
 */
suspend fun ProductRepository.vtoImageDetail(productCode: String, imageCode: String) = api3.getVTOImageDetail(productCode, imageCode)
