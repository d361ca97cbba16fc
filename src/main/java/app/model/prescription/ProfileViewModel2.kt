package app.model.prescription

import android.graphics.Color
import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource
import model.StringResource

/**
 * The val properties here cannot be assigned through this class; only showLogin, indonesia and
 * saturdayCashInMaintenance are var.
 */
class ProfileViewModel2 : BaseObservable() {

    val loginView by bind<Boolean?>(BR.loginView, false)
    val insideImageDrawableViewState by bind(BR.insideImageDrawableViewState, ImageSource(R.drawable.bg_white_grey_stroke))
    val outsideImageDrawableViewState by bind(BR.outsideImageDrawableViewState, ImageSource(R.drawable.bg_white_grey_stroke))
    val status by bind<String?>(BR.status, null)
    val saturdayCash by bind<Int?>(BR.saturdayCash, 0)
    /**
     * Vouchers is text starting at "0", while saturdayCash is a number starting at 0.
     */
    val vouchers by bind<String?>(BR.vouchers, "0")
    val statusText by bind<String?>(BR.statusText, null)
    val percentage by bind<String?>(BR.percentage, null)
    val name by bind<String?>(BR.name, null)
    val phoneNo by bind<String?>(BR.phoneNo, null)
    var showLogin by bind(BR.showLogin, false)
    var indonesia by bind(BR.indonesia, false)
    val userId by bind<String?>(BR.userId, null)
    var saturdayCashInMaintenance by bind(BR.saturdayCashInMaintenance, false)
    val selectedCountry by bind(BR.selectedCountry, StringResource(R.string.indonesia))
    val selectedLanguage by bind(BR.selectedLanguage, StringResource(R.string.english))


    /**
     * These four tier values all default to blue and should be changed together.
     */
    val bg by bind(BR.bg, ImageSource(R.drawable.ic_membership_bg_blue))
    val badge by bind(BR.badge, ImageSource(R.drawable.ic_profile_badge_blue))
    val tierName by bind(BR.tierName, StringResource(R.string.blue))
    /**
     * parseColor runs on every construction and throws on a malformed string; "#RRGGBB" gives an
     * opaque color.
     */
    val selectedTierColor by bind(BR.selectedTierColor, Color.parseColor("#1D5896"))
}
