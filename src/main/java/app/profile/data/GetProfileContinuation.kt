package app.profile.data

/**
 * Suspends until the profile call returns and yields its result unchanged.
 */
suspend fun ProfileRepository.getProfile() = profileApi.getProfile()
