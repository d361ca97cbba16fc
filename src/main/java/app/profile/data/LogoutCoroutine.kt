package app.profile.data

/**
 * Each invoke sends a fresh logout call through the repository's profileApi.
 */
class LogoutCoroutine(private val repository: ProfileRepository) {

    suspend operator fun invoke() = repository.profileApi.logout()
}
