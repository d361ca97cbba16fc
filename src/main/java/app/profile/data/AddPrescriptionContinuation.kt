/*
 * Passes a new prescription request straight to profileApi, without safeApiCall wrapping.
 */
package app.profile.data

import request.model.RequestAddPrescription

suspend fun ProfileRepository.addPrescription(newAddedPrescription : RequestAddPrescription ) = profileApi.addPrescription(newAddedPrescription)
