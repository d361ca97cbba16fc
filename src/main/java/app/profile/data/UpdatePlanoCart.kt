package app.profile.data

class UpdatePlanoCart (private val repository: ProfileRepository, val data: Any) {

    /**
     * data is passed through unchanged as the request body.
     */
    suspend fun invokeSuspend() = repository.api.updatePlanoCart(data)

}
