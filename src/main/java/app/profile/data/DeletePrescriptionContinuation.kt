/*
 * Deletes a prescription by id, running api.deleteItemId inside safeApiCall.
 */
package app.profile.data

suspend fun PrescriptionsRepository.deletePrescription(prescriptionItemId:String) = safeApiCall { api.deleteItemId(prescriptionItemId) }
