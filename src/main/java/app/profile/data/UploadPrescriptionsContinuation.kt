/*
 * Uploads a prescription image as a multipart part with a request body, calling api without
 * safeApiCall.
 */
package app.profile.data

import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun PrescriptionsRepository.onUploadImagePrescriptions(requestBody: RequestBody,imagePart: MultipartBody.Part) = api.submitUploadPrescription(requestBody,imagePart)
