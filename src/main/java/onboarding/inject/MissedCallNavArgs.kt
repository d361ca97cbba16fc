package onboarding.inject

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Args for the missed-call verification screen, read from the "number" key: the part of the
 * calling number shown above the code entry, which is also the prefix of the code sent back.
 */
data class MissedCallNavArgs(
  val number: String? = null
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("number", this.number)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MissedCallNavArgs {
      bundle.setClassLoader(MissedCallNavArgs::class.java.classLoader)
      val number : String? = if (bundle.containsKey("number")) bundle.getString("number") else null
      return MissedCallNavArgs(number)
    }
  }
}
