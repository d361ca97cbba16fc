/*
 * Fetches the prescriptions list from api, running the call inside safeApiCall.
 */
package app.profile.data

suspend fun PrescriptionsRepository.getPrescriptionsList() = safeApiCall { api.getPrescriptionsList() }
