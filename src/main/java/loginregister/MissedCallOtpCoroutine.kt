/*
 * Sends an OTP request through api.sendOtp and differs from the SMS wrapper only in its fixed
 * third argument.
 */
package loginregister

class MissedCallOtpCoroutine(private val repository: LoginRegisterRepository,private val phone:String,private val countryCode :String) {
    suspend operator fun invoke() = repository.api.sendOtp(phone,countryCode,"CITCALL")
}
