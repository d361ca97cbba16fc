/*
 * Fetches lenses for a collection, passing collection and flag to api unchanged and in that order.
 */
package app.network.product

suspend fun LensByCollectionContinuation(repository: ProductRepository, collection: String, flag: Boolean) =
    repository.api.getLensByCollection(collection, flag)
