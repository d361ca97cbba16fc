/*
 * Describes the navigation action to the cart destination, carrying only the showBackButton flag,
 * which is written into a new Bundle each time arguments is read.
 */
package app.wishlist.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyrezo.R

public data class GoToCartDirections(public val showBackButton: Boolean = false) : NavDirections {
  override public val actionId: Int = R.id.action_go_to_cart

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      result.putBoolean("showBackButton", this.showBackButton)
      return result
    }

  override public fun toString(): String = "ActionGoToCart(showBackButton=" + this.showBackButton + ")"
}
