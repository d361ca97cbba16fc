package app.network.product

import app.catalogue.AddRecentViewRequest

/**
 * Forwards to api.addRecentView, so the name differs from the endpoint's.
 */
suspend fun ProductRepository.setRecentlyView(request: AddRecentViewRequest) = api.addRecentView(request)
