package app.profile.data

class UpdatePlanoCart (private val repository: ProfileRepository, val data: Any?) {

    /**
     * data is passed through unchanged and may be null.
     */
    suspend fun invokeSuspend() = repository.api.updatePlanoCart(data)

}
