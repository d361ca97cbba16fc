/*
 * Fetches tiers directly from profileApi, with no safeApiCall wrapping.
 */
package app.profile.data

suspend fun ProfileRepository.getTiers() = profileApi.getTiers()
