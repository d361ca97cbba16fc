/*
 * Sends an OTP request through api.sendOtp with "MSG" as the fixed third argument.
 */
package loginregister

class SmsOtpCoroutine(private val repository: LoginRegisterRepository,private val phone:String,private val countryCode :String) {
    suspend operator fun invoke() = repository.api.sendOtp(phone,countryCode,"MSG")
}
