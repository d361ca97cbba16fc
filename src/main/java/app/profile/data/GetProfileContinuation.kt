package app.profile.data

import app.profile.model.ResponseProfileData

/**
 * Suspends until the profile call returns and yields its result unchanged.
 */
suspend fun ProfileRepository.getProfile() = profileApi.getProfile()

/**
 * The profile call as the function safeApiCall runs.
 */
class GetProfileContinuation(private val repository: ProfileRepository) : suspend () -> ResponseProfileData {
    override suspend fun invoke() = repository.getProfile()
}
