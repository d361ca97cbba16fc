package app.profile.data

import yb.b0_2
import yb.u_2

/**
 * requestBody and imagePart are handed to the API in that order.
 */
suspend fun PrescriptionsRepository.onUploadImagePrescriptions(requestBody: b0_2,imagePart: u_2.c_2) = api.submitUploadPrescription(requestBody,imagePart)
