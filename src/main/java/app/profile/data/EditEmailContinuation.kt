/*
 * Sends an email-change request straight to profileApi, without safeApiCall.
 */
package app.profile.data

import request.model.EditEmailRequest

suspend fun ProfileRepository.editEmail(editEmailRequest: EditEmailRequest) = profileApi.editEmail(editEmailRequest)
