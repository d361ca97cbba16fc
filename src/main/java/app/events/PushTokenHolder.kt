package app.events

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushTokenHolder @Inject constructor() {

    /**
     * Stays empty until a fetch completes successfully with a non-null token, so readers must
     * handle the empty value.
     */
    var token: String = ""

    init {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            // task.result throws for a failed task, so it is read only after success.
            if(task.isSuccessful) {
                val token = task.result
                if (token != null) {
                    this.token = token
                }
            }
        }
    }
}
