/*
 * Fetches one lens by its id from api, passing the id unchanged.
 */
package app.network.product

suspend fun LensDetailContinuation(repository: ProductRepository, lensId: String) =
    repository.api.getLensDetail(lensId)
