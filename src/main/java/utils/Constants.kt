package utils

/**
 * Names of the screens that open the sign-in screen for a result. A screen passes its name as
 * "from_which_screen"; the sign-in screen hands it back as "redirectTo", and BaseFragment routes
 * on it (the two tab names are also passed to MainActivity as "goto").
 */
object Constants {
    const val ALERTSCREEN = "alert_screen"
    const val ALERTEMAILSCREEN = "alert_email_screen"
    const val MYREWARDSSCREEN = "my_rewards_screen"
    const val SUBSCRIPTION_MANAGEMENT = "subscription_management"
}
