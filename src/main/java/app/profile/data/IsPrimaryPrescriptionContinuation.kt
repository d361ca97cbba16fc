/*
 * Sends a primary-prescription request to api.isPrimaryAPI inside safeApiCall.
 */
package app.profile.data

import request.model.RequestAddPrimary

suspend fun PrescriptionsRepository.isPrimaryPrescription(requestAddPrimary: RequestAddPrimary) = safeApiCall { api.isPrimaryAPI(requestAddPrimary) }
