/*
 * Prefixes the number with "+" before calling api.sendOtpWhatsapp, so callers pass it without one,
 * and "12345" becomes "+12345".
 */
package loginregister

class WhatsappOtpCoroutine(private val repository: LoginRegisterRepository,private val phoneNumber:String,private val countryCode :String) {
    suspend operator fun invoke() = repository.api.sendOtpWhatsapp("+"+phoneNumber,countryCode)
}
