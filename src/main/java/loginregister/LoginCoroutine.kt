/*
 * Holds one set of login details and, when invoked, passes them to the repository's api with a
 * fixed "android" argument.
 */
package loginregister

class LoginCoroutine(private val repository: LoginRegisterRepository,private val username:String,
private val password:String,
private val deviceToken:String,
private val platformInfo:String) {
    suspend operator fun invoke() = repository.api.login(username,password,deviceToken,platformInfo,"android")
}
