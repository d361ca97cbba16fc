/*
 * Forwards the untyped plano payload, fixed at construction, to the profile API's updatePlano.
 */
package app.profile.data

class UpdatePlanoCoroutine(private val repository: ProfileRepository, private val plano: Any) {

    suspend operator fun invoke() = repository.profileApi.updatePlano(plano)
}
