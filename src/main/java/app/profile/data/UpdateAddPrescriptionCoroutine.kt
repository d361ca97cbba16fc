/*
 * Captures one prescription request at construction and sends it through the profile API on each
 * invoke.
 */
package app.profile.data

import request.model.RequestUpdateAddPrescription

class UpdateAddPrescriptionCoroutine(private val repository: ProfileRepository, private val prescription: RequestUpdateAddPrescription) {

    suspend operator fun invoke() = repository.profileApi.updateAddPrescription(prescription)
}
