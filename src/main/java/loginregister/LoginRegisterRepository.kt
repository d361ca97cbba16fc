/*
 * Exposes each login and registration call as a suspend function. Each one builds a one-shot
 * wrapper that holds the arguments, then hands that wrapper's invoke reference to safeApiCall from
 * BaseRepository. The wrappers reach the network through this repository's public api property, so
 * api must stay visible to them.
 */
package loginregister

import app.network.BaseRepository
import com.cyrezo.ui.loginRegister.network.LoginRegisterApi
import javax.inject.Inject

class LoginRegisterRepository @Inject constructor(val api: LoginRegisterApi):BaseRepository(api) {

    suspend fun sendSmsOtp(phone: String, countryCode: String) =
        safeApiCall(SmsOtpCoroutine(this, phone, countryCode)::invoke)

    suspend fun sendWhatsappOtp(phone: String, countryCode: String) =
        safeApiCall(WhatsappOtpCoroutine(this, phone, countryCode)::invoke)

    suspend fun sendMissedCallOtp(phone: String, countryCode: String) =
        safeApiCall(MissedCallOtpCoroutine(this, phone, countryCode)::invoke)

    suspend fun verifyOtp(otp: String) =
        safeApiCall(VerifyOtpCoroutine(this, otp)::invoke)

    suspend fun login(username: String, password: String, deviceToken: String, platformInfo: String) =
        safeApiCall(LoginCoroutine(this, username, password, deviceToken, platformInfo)::invoke)

    suspend fun register(name: String, email: String, phone: String, countryId: Int, referralCode: String, dob: String, gender: Int) =
        safeApiCall(RegisterCoroutine(this, name, email, phone, countryId, referralCode, dob, gender)::invoke)

    /**
     * The name argument becomes the wrapper's email, which is the third value passed to
     * api.setItUpLater.
     */
    suspend fun setItUpLater(phone: String, countryCode: String, name: String) =
        safeApiCall(SetItUpLaterCoroutine(this, phone, countryCode, name)::invoke)
}
