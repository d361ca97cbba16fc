package app.network.product

/**
 * Thin wrapper that returns whatever api.getVTOImageDetail returns.
 */
suspend fun ProductRepository.vtoImageDetail(productCode: String, imageCode: String) = api.getVTOImageDetail(productCode, imageCode)
