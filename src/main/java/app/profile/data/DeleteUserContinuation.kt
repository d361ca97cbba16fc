/*
 * Deletes the user through profileApi directly, with no safeApiCall wrapping.
 */
package app.profile.data

suspend fun ProfileRepository.deleteUser() = profileApi.deleteUser()
