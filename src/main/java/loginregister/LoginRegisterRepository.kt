package loginregister

import app.network.BaseRepository
import com.cyrezo.ui.loginRegister.network.LoginRegisterApi
import javax.inject.Inject

/**
 * api is public so the coroutine wrappers can call it directly.
 */
class LoginRegisterRepository @Inject constructor(val api: LoginRegisterApi):BaseRepository(api) {
}
