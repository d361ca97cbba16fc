/*
 * Forwards phone, country code and email to api.setItUpLater, and the repository fills email from
 * its name argument.
 */
package loginregister

class SetItUpLaterCoroutine(private val repository: LoginRegisterRepository,private val phone:String,private val countryCode :String,private val email:String) {
    suspend operator fun invoke() = repository.api.setItUpLater(phone,countryCode,email)
}
