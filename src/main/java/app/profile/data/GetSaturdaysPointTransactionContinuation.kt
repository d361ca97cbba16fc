/*
 * Fetches the Saturdays point transactions directly from profileApi, without safeApiCall.
 */
package app.profile.data

suspend fun ProfileRepository.getSaturdaysPointTransaction() = profileApi.getSaturdaysPointTransaction()
