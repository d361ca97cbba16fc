/*
 * Reads the cart screen's only argument, whether to show a back button, from a navigation Bundle.
 */
package app.cart.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class CartFragmentArgs(
    val showBackButton: Boolean=false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartFragmentArgs {
            bundle.setClassLoader(CartFragmentArgs::class.java.classLoader)
            val __showBackButton : Boolean
            // An absent key gives false, matching the constructor default. A present key is read
            // with getBoolean.
            if (bundle.containsKey("showBackButton")) {
                __showBackButton = bundle.getBoolean("showBackButton")
            } else {
                __showBackButton = false
            }
            return CartFragmentArgs(__showBackButton)
        }
    }
}
