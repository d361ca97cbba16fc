/*
 * Sends edited profile data straight to profileApi, without safeApiCall wrapping.
 */
package app.profile.data

import request.model.EditProfileModel

suspend fun ProfileRepository.editProfile(editProfileModel: EditProfileModel) = profileApi.editProfile(editProfileModel)
