/*
 * Observable state for a profile screen: login toggles, name, phone and user id, cash and voucher
 * figures, country and language choices, and how the membership tier looks. Each property pairs a
 * BR id with a starting value through bind, and a property with no type argument takes a non-null
 * type from that value.
 */
package app.model.prescription

import android.graphics.Color
import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import model.ImageSource
import model.StringResource

class ProfileViewModel2 : BaseObservable() {

    var loginView by bind<Boolean?>(BR.loginView, false)
    var insideImageDrawableViewState by bind(BR.insideImageDrawableViewState, ImageSource(R.drawable.bg_white_grey_stroke))
    var outsideImageDrawableViewState by bind(BR.outsideImageDrawableViewState, ImageSource(R.drawable.bg_white_grey_stroke))
    var status by bind<String?>(BR.status, null)
    var saturdayCash by bind<Int?>(BR.saturdayCash, 0)
    /**
     * Held as text with "0" as its default, while saturdayCash is an Int.
     */
    var vouchers by bind<String?>(BR.vouchers, "0")
    var statusText by bind<String?>(BR.statusText, null)
    var percentage by bind<String?>(BR.percentage, null)
    var name by bind<String?>(BR.name, null)
    var phoneNo by bind<String?>(BR.phoneNo, null)
    /**
     * Inferred as Boolean from false, so null cannot be assigned.
     */
    var showLogin by bind(BR.showLogin, false)
    var indonesia by bind(BR.indonesia, false)
    var userId by bind<String?>(BR.userId, null)
    var saturdayCashInMaintenance by bind(BR.saturdayCashInMaintenance, false)
    var selectedCountry by bind(BR.selectedCountry, StringResource(R.string.indonesia))
    var selectedLanguage by bind(BR.selectedLanguage, StringResource(R.string.english))


    /**
     * These four tier defaults all use the resources named blue.
     */
    var bg by bind(BR.bg, ImageSource(R.drawable.ic_membership_bg_blue))
    var badge by bind(BR.badge, ImageSource(R.drawable.ic_profile_badge_blue))
    var tierName by bind(BR.tierName, StringResource(R.string.blue))
    /**
     * Color.parseColor turns the hex string into an ARGB Int when each instance is built.
     */
    var selectedTierColor by bind(BR.selectedTierColor, Color.parseColor("#1D5896"))
}
