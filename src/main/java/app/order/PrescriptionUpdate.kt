/*
 * Calls updatePriscription on the repository's API directly, outside safeApiCall.
 */
package app.order

import request.model.RequestPlanoUpdate

suspend fun PrescriptionUpdate(ordersRepository: OrdersRepository, prescription: RequestPlanoUpdate) = ordersRepository.ordersApi.updatePriscription(prescription)
