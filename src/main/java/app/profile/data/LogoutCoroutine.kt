/*
 * Implements a suspend function type whose every invocation calls the profile API logout.
 */
package app.profile.data

import com.cyrezo.ui.profile.model.response.LogoutResponse

class LogoutCoroutine(private val repository: ProfileRepository) : suspend () -> LogoutResponse {

    override suspend operator fun invoke() = repository.profileApi.logout()
}
