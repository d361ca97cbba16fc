/*
 * Drives the profile screen. It reads the saved country and language preferences into
 * settingsState, turns layout clicks (Event) and loader reports (UiEvent) into ProfileEvent, and
 * sends every ProfileEvent through one buffered channel that the screen collects as eventFlow. The
 * navigation builders read the loaded profile and fall back to 0 or null for any missing part, so
 * they can run before it loads. Saturdays Cash depends on a remote flag, and the membership page
 * opens only when settingsState.indonesia is set.
 */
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
    val analytics: EventsManager

) : BaseViewModel() {
    /**
     * Set once the profile loads; until then the builders below send zeros or nulls in its place.
     */
    var profile: ProfileData? = null
    var pendingProfile: ProfileData? = null
    val eventChannel = Channel<ProfileEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Filled by loadSettings; openMembership reads its indonesia flag.
     */
    val settingsState = ProfileViewModel2()
    fun loadSettings() {
        // Only "indonesia" and "singapore" are told apart, and any other saved value falls to
        // worldwide. For example, "singapore" gives showLogin false and the Singapore label.
        val savedCountry = AppUtilsHolder.AppUtils.getStringPref(context, "shopping_country")

        settingsState.showLogin = savedCountry == "indonesia"

        settingsState.selectedCountry = when (savedCountry) {
            "indonesia" -> StringResource(R.string.indonesia)
            "singapore" -> StringResource(R.string.singapore_1)
            else -> StringResource(R.string.world_wide)
        }

        // Only "id" picks Bahasa Indonesia; every other value, including an unknown code, shows
        // English.
        val savedLang = AppUtilsHolder.AppUtils.getStringPref(context, "saved_language")
        settingsState.selectedLanguage =
            if (savedLang == "id") StringResource(R.string.bahasa_indonesia) else StringResource(R.string.english)
    }

    /**
     * Each event is sent from its own coroutine, so click handlers can call this without
     * suspending. The buffer holds events until the screen collects them.
     */
    fun onEvent(event: ProfileEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * The loaders (getProfile, logout, voucher count) report in UiEvent terms; each one reaches the
     * screen as the ProfileEvent it stands for.
     */
    fun onEvent(event: UiEvent) {
        // The when is used as a value, so it must be exhaustive, and the else branch is what makes
        // it so.
        onEvent(
            when (event) {
                is UiEvent.ToggleLoader -> ProfileEvent.ToggleLoadingEvent(event.isToShow)
                is UiEvent.ShowToast -> ProfileEvent.ErrorEvent(event.msg)
                is UiEvent.UpdateProgressBar -> ProfileEvent.UpdateProgressBar(event.progress)
                is UiEvent.OpenWebView -> ProfileEvent.OpenWebView(event.url)
                is UiEvent.NavigateTo -> ProfileEvent.NavigateEvent(
                    event.navigateTo, event.email, event.whatsapp, event.profileData, event.any
                )
                // After a logout or a rejected session the screen is shown again as logged out.
                else -> ProfileEvent.SessionEndedEvent
            }
        )
    }

    /**
     * Clicks from the profile layout. Each one is passed on as the ProfileEvent the screen acts on.
     */
    fun sendEvent(event: Event) {
        // Every Event subclass has a branch. Some share a target: GiveFeedback and
        // FeedbackArrowClicked both send MyOrdersEvent.
        when (event) {
            is Event.Navigate -> onEvent(
                ProfileEvent.NavigateEvent(
                    event.navigateTo, event.emailNotification, event.whatsappNotification,
                    event.profileData, event.any
                )
            )
            is Event.Loading -> onEvent(ProfileEvent.ToggleLoadingEvent(event.isToShow))
            Event.ReturnAndExchange -> onEvent(ProfileEvent.CountryEvent)
            Event.StoreLocation -> onEvent(ProfileEvent.StoreLocationsClickEvent)
            Event.Faq -> onEvent(ProfileEvent.HelpEvent)
            Event.GiveFeedback, Event.FeedbackArrowClicked -> onEvent(ProfileEvent.MyOrdersEvent)
            Event.RateApp -> onEvent(ProfileEvent.ReviewsEvent)
            Event.NeedHelp -> onEvent(ProfileEvent.WhatsappEvent)
            Event.BannerClicked -> onEvent(ProfileEvent.NavigateEvent("login_or_create_account"))
            // Goes through the remote flag check in openSaturdaysCash rather than straight to a
            // page.
            Event.DollarIconClicked -> openSaturdaysCash()
            Event.VoucherIconClicked -> onEvent(ProfileEvent.NavigateEvent("vouchers"))
            Event.MissionIconClicked -> openSaturdaysPoint()
            Event.LanguageArrowClicked -> onEvent(ProfileEvent.NavigateEvent("select_language"))
            Event.CountryArrowClicked -> onEvent(ProfileEvent.NavigateEvent("select_country_fragment"))
        }
    }

    /**
     * Example: a points closing balance of 120 and a total purchase of 3000 give
     * BundleData(saturdayscash = 120, closingBalance = 3000). A null profile or null field gives
     * 0.
     */
    fun openSaturdaysPoint() {
        val data = BundleData(
            saturdayscash = profile?.points?.closingBalance ?: 0,
            closingBalance = profile?.tier?.totalPurchase ?: 0
        )
        // Sent as a UiEvent, so it reaches the screen as NavigateEvent("saturdays_point", false,
        // false, null, data).
        onEvent(UiEvent.NavigateTo(navigateTo = "saturdays_point", any = data))
    }

    /**
     * The membership badge: members (settingsState.indonesia) open their tier page with their
     * points, total purchase, tier and that tier's range (the last tier whose minimum the total
     * purchase reaches), against which the screen measures the progress.
     */
    fun openMembership() {
        // Without the flag the click does nothing, and no event is sent.
        if (!settingsState.indonesia) return
        val totalPurchase = profile?.tier?.totalPurchase ?: 0
        // Tiers are checked in list order and the last match wins. For example, minimums of 0,
        // 1000 and 5000 with a total purchase of 3000 pick the 1000 tier. A tier with no amount
        // counts as minimum 0, but if it is the one picked, or if there are no tiers or no match,
        // max and min stay null.
        val range = profile?.tiers?.lastOrNull { totalPurchase >= (it.amount?.min ?: 0) }?.amount
        val data = BundleData(
            saturdayscash = profile?.points?.closingBalance ?: 0,
            closingBalance = totalPurchase,
            tierCode = profile?.tier?.tier ?: 0,
            maxAmount = range?.max,
            minAmount = range?.min,
            showHeader = false
        )
        // Unlike openSaturdaysPoint, this builds the NavigateEvent itself and leaves both
        // notification flags at false.
        onEvent(ProfileEvent.NavigateEvent(navigateTo = "saturdays_membsership", any = data))
    }

    /**
     * Edit profile opens with the loaded name (first word as first name, the rest as last name),
     * email and phone; before the profile has loaded they are null.
     */
    fun openEditProfile() {
        // limit = 2 keeps every later word in the last name: "first second third" gives "first"
        // and "second third". A one-word name gives a null last name.
        val nameParts = profile?.name?.split(" ", limit = 2)
        val data = ProfileBundleData(
            nameParts?.getOrNull(0),
            nameParts?.getOrNull(1),
            profile?.email,
            profile?.mobile
        )
        // Both notification flags are false here; only openNotifications passes real values.
        onEvent(ProfileEvent.NavigateEvent("edit_profile_fragment", false, false, data, null))
    }

    /**
     * Notification settings open with the newsletter flag saved by getProfile.
     */
    fun openNotifications() {
        val emailEnabled = AppUtilsHolder.AppUtils.getBooleanPref(context, "is_newsletter_enabled")
        // The WhatsApp flag comes from the loaded profile and is null until it loads.
        onEvent(ProfileEvent.NavigateEvent("notification_fragment", emailEnabled, profile?.isSendWhatsapp))
    }

    /**
     * The logout row: the loader shows while the server logs the session out (see logout()).
     */
    fun onLogoutClicked() {
        // Shown before logout is launched in viewModelScope, which cancels the call if the view
        // model is cleared.
        onEvent(ProfileEvent.ToggleLoadingEvent(true))
        viewModelScope.launch { logout() }
    }

    /**
     * Saturdays Cash: while the remote flag "show_saturday_cash" is off the service is under
     * maintenance and its sheet shows (any = true); otherwise the balance and history open.
     */
    fun openSaturdaysCash() {
        if (!countryProvider.getBoolean("show_saturday_cash")) {
            onEvent(UiEvent.NavigateTo(navigateTo = "saturdays_cash", any = true))
        } else {
            // With the flag on, the Dollar icon opens the same saturdays_point page as the Mission
            // icon.
            openSaturdaysPoint()
        }
    }

    /**
     * What the profile screen reacts to (ProfileFragment.onDataReady).
     */
    sealed class ProfileEvent {
        data class ToggleLoadingEvent(val isToShow: Boolean) : ProfileEvent()
        /**
         * The notification flags default to false, and any carries extra data such as BundleData
         * or the maintenance flag true.
         */
        data class NavigateEvent(
            val navigateTo: String,
            val emailNotification: Boolean? = false,
            val whatsappNotification: Boolean? = false,
            val profileData: ProfileBundleData? = null,
            val any: Any? = null,
        ) : ProfileEvent()
        data class OpenWebView(val url: String) : ProfileEvent()
        data class UpdateProgressBar(val progress: Int) : ProfileEvent()
        data class ErrorEvent(val message: String) : ProfileEvent()
        object LogoutEvent : ProfileEvent()
        object PrescriptionsEvent : ProfileEvent()
        object PaymentEvent : ProfileEvent()
        object SupportEvent : ProfileEvent()
        object StoreLocationEvent : ProfileEvent()
        object CountryEvent : ProfileEvent()
        object MyOrdersEvent : ProfileEvent()
        object ReviewsEvent : ProfileEvent()
        object FaqEvent : ProfileEvent()
        object ReportBugEvent : ProfileEvent()
        object StoreLocationsClickEvent : ProfileEvent()
        object HelpEvent : ProfileEvent()
        object WhatsappEvent : ProfileEvent()
        object SessionEndedEvent : ProfileEvent()
    }

    /**
     * What the profile layout's click listeners send (ProfileBindingImpl).
     */
    sealed class Event {
        /**
         * Same fields as ProfileEvent.NavigateEvent; sendEvent copies them across one for one.
         */
        data class Navigate(
            val navigateTo: String,
            val emailNotification: Boolean? = false,
            val whatsappNotification: Boolean? = false,
            val profileData: ProfileBundleData? = null,
            val any: Any? = null,
        ) : Event()
        data class Loading(val isToShow: Boolean) : Event()
        object ReturnAndExchange : Event()
        object StoreLocation : Event()
        object Faq : Event()
        object GiveFeedback : Event()
        object RateApp : Event()
        object NeedHelp : Event()
        object BannerClicked : Event()
        object DollarIconClicked : Event()
        object VoucherIconClicked : Event()
        object MissionIconClicked : Event()
        object LanguageArrowClicked : Event()
        object CountryArrowClicked : Event()
        object FeedbackArrowClicked : Event()
    }

    /**
     * What the loaders report. onEvent(UiEvent) passes on the five data classes as their
     * ProfileEvent counterparts and turns every object here, Refresh and each Open* included, into
     * SessionEndedEvent.
     */
    sealed class UiEvent {


        /**
         * email and whatsapp map to NavigateEvent's emailNotification and whatsappNotification,
         * and both default to false.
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
