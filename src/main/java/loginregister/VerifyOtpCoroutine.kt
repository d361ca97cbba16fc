/*
 * Submits the entered code to api.verifyOTP when invoked, with no other arguments.
 */
package loginregister

class VerifyOtpCoroutine(private val repository: LoginRegisterRepository,private val otp:String) {
    suspend operator fun invoke() = repository.api.verifyOTP(otp)
}
