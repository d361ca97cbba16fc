package com.cyrezo.ui.profile.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.cyrezo.R
import app.events.AppUtilsHolder
import app.events.EventsManager
import app.events.RemoteConfig
import app.map.search.BaseViewModel
import app.model.prescription.ProfileViewModel2
import app.profile.data.ProfileRepository
import app.profile.model.ProfileData
import com.cyrezo.ui.base.others.Cart
import com.cyrezo.util.BundleData
import com.cyrezo.util.ProfileBundleData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.StringResource
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    override val context: Context,
    var repository: ProfileRepository,
    val cart: Cart,
    val countryProvider: RemoteConfig,
    val appUtils: EventsManager

) : BaseViewModel() {
    var profile: ProfileData? = null
    var pendingProfile: ProfileData? = null
    /**
     * Buffered so events sent while the screen is not collecting are queued. Each event reaches
     * only one collector.
     */
    val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    val settingsState = ProfileViewModel2()
    fun loadSettings() {
        // Any value other than "indonesia" or "singapore", including an unset preference, falls
        // back to the worldwide label.
        val savedCountry = AppUtilsHolder.AppUtils.getStringPref(context, "shopping_country")

        // Login is shown only when the saved country is exactly "indonesia".
        settingsState.showLogin = savedCountry == "indonesia"

        settingsState.selectedCountry = when (savedCountry) {
            "indonesia" -> StringResource(R.string.indonesia)
            "singapore" -> StringResource(R.string.singapore_1)
            else -> StringResource(R.string.world_wide)
        }

        val savedLang = AppUtilsHolder.AppUtils.getStringPref(context, "saved_language")
        // Only "id" selects Bahasa Indonesia. Every other stored value shows English.
        settingsState.selectedLanguage =
            if (savedLang == "id") StringResource(R.string.bahasa_indonesia) else StringResource(R.string.english)
    }

    fun onEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun openSaturdaysPoint() {
        // A missing profile, points or tier becomes 0. With profile still null this sends points =
        // 0 and tierPurchase = 0 rather than failing.
        val data = BundleData(
            saturdayscash = profile?.points?.closingBalance ?: 0,
            closingBalance = profile?.tier?.totalPurchase ?: 0
        )
        // The bundle travels in the untyped any field, so the receiver must cast it back to
        // BundleData.
        onEvent(UiEvent.NavigateTo(navigateTo = "saturdays_point", any = data))
    }

    /**
     * Saturdays Cash: while the remote flag "show_saturday_cash" is off the service is under
     * maintenance and its sheet shows (any = true); otherwise the balance and history open.
     */
    fun openSaturdaysCash() {
        if (!countryProvider.getBoolean("show_saturday_cash")) {
            onEvent(UiEvent.NavigateTo(navigateTo = "saturdays_cash", any = true))
        } else {
            openSaturdaysPoint()
        }
    }

    sealed class UiEvent {


        /**
         * email and whatsapp default to false, and profileData and any default to null, so callers
         * set only what the destination uses.
         */
        data class NavigateTo(
            val navigateTo: String,
            val email: Boolean? = false,
            val whatsapp: Boolean? = false,
            val profileData: ProfileBundleData? = null,
            val any: Any? = null,
        ) : UiEvent()

        data class ShowToast(val msg: String) : UiEvent()
        data class ToggleLoader(val isToShow: Boolean) : UiEvent()
        data class UpdateProgressBar(val progress: Int) : UiEvent()
        data class OpenWebView(val url: String) : UiEvent()

        object OpenOrders : UiEvent()
        object OpenWishlist : UiEvent()
        object OpenVoucher : UiEvent()
        object OpenHelp : UiEvent()
        object OpenFaq : UiEvent()
        object OpenTerms : UiEvent()
        object OpenSettings : UiEvent()
        object OpenAddress : UiEvent()
        object OpenEditProfile : UiEvent()
        object OpenAccount : UiEvent()
        object OpenPrivacy : UiEvent()
        object OpenPrescriptions : UiEvent()

        object Logout : UiEvent()
        object Refresh : UiEvent()
    }
}
