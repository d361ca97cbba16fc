/*
 * Holds the sign-up details and, when invoked, forwards all seven to api.register in the same
 * order, with countryId and gender passed as Ints.
 */
package loginregister

class RegisterCoroutine(private val repository: LoginRegisterRepository,private val name :String,
    private val email :String,
    private val phone :String,
    private val countryId:Int,
    private val referralCode :String,
    private val dob :String,
    private val gender :Int) {
    suspend operator fun invoke() = repository.api.register(name, email, phone, countryId, referralCode, dob, gender)
}
