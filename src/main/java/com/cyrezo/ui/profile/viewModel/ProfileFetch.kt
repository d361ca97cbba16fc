/*
 * Loads the profile into ProfileViewModel and spreads it across settingsState, stored preferences
 * and UiEvents. A successful fetch first starts the voucher count as a separate coroutine and
 * stores the data as both profile and pendingProfile. It then fills in name, newsletter flag, tier
 * progress, gender, phone, email, birth date, cash balance, tier artwork and tier colour, each
 * only when its field is present. A 401 failure clears the session and requests the terms screen
 * before the error body is read for a toast message.
 */
package com.cyrezo.ui.profile.viewModel

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import app.profile.data.GetProfileContinuation
import app.map.search.BaseViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.R
import com.cyrezo.ui.profile.viewModel.ProfileViewModel.UiEvent
import kotlinx.coroutines.launch
import model.ImageSource
import model.StringResource
import app.network.BaseRepository
import app.network.NetworkResult
import app.profile.model.ResponseProfileData
import app.events.AppUtils
import app.events.EventsManager

suspend fun ProfileViewModel.getProfile() {
    when (val response = BaseRepository.safeApiCall(GetProfileContinuation(this.repository))) {
        is NetworkResult.Success -> {
            onEvent(UiEvent.ToggleLoader(false))
            // The call is launched rather than awaited, so getVoucherData runs in viewModelScope
            // alongside the rest of this branch and updates settingsState.vouchers on its own.
            viewModelScope.launch {
                getVoucherData()
            }
            response.value.data.also {
                this.profile = it
                this.pendingProfile = it
            }
            // A null data payload leaves every setting and preference untouched.
            if (this.profile != null) {

                this.profile?.name?.let {
                    // An empty name keeps the previous settingsState name and stored pref.
                    if (it.isNotEmpty()) {
                        settingsState.name = it
                        AppUtils.utils.setStringPref(context, "name", it)
                    }
                }
                // A missing isSendNewsletter value is stored as false.
                AppUtils.utils.setBooleanPref(
                    context,
                    "is_newsletter_enabled",
                    this.profile?.isSendNewsletter == true
                )
                // Only the first tier whose range contains the amount sets the progress fields,
                // because the loop breaks after it.
                this.profile?.tiers?.let { tiers ->
                    for (tier in tiers) {
                        val saturdayCashNeeded = this.profile?.referralAmount ?: 0
                        val min = (tier.amount?.min ?: 0)
                        val max = (tier.amount?.max ?: 0)
                        // The range excludes both ends. With min 0 and max 500, amounts 1 to 499
                        // match, while 0 and 500 do not.
                        if (saturdayCashNeeded in (min + 1) until max) {
                            // The progress fill takes the colour of the tier being worked towards.
                            settingsState.insideImageDrawableViewState = when {
                                tier.name.equals("silver", true) -> ImageSource(R.drawable.ic_membership_bg_silver)
                                tier.name.equals("black", true) -> ImageSource(R.drawable.ic_membership_bg_black)
                                else -> ImageSource(R.drawable.ic_membership_bg_blue)
                            }
                            // For amount 300 and max 500 this gives (500 - 300) * 100 / 500 = 40.
                            // Integer division truncates, so 301 gives 39.
                            val percentAge = if (max > 0) (max - saturdayCashNeeded) * 100 / max else 0
                            settingsState.percentage = "${percentAge}%"
                            val price = AppUtils.utils.formatPriceForCountry(context, max - saturdayCashNeeded)
                            val last4Digits = if (price.length > 4) price.substring(price.length - 4) else ""
                            // A formatted price such as 200.000 loses its last four characters and
                            // gains k, giving 200k. Any other ending, or a string of four
                            // characters or fewer, is shown as formatted.
                            val priceSAR = if (last4Digits == ".000"){
                               "${price.substring(0, price.length - 4)}k"
                            }else{
                                price
                            }
                            settingsState.statusText = "Spend $priceSAR before ${tier.validity} to get to the next level."
                            onEvent(UiEvent.UpdateProgressBar(percentAge))
                            break
                        }
                    }
                }
                this.profile?.gender?.let {
                    AppUtils.utils.setGender(context, it.toInt())
                }
                this.profile?.mobile?.let {
                    val callingCode = this.profile?.countryCallingCode ?: ""
                    // With calling code 966 and mobile 500, the displayed number is +966 500 and
                    // the stored country code is +966. A null code becomes an empty string, which
                    // leaves only a bare plus sign as the prefix.
                    val countryCode = callingCode.let { cc ->
                        if(cc.startsWith("+")) cc else "+${cc}"
                    }
                    if (callingCode.startsWith("+")) {
                        settingsState.phoneNo = callingCode + " " + it
                    } else {
                        settingsState.phoneNo = "+${callingCode} " + it
                    }
                    AppUtils.utils.setStringPref(context, "phone_no", it)
                    AppUtils.utils.setStringPref(context, "country_code", countryCode)
                }
                this.profile?.email?.let {
                    AppUtils.utils.setStringPref(context, "email", it)
                }

                this.profile?.dob?.let {
                    AppUtils.utils.setStringPref(context, "dob", it)
                }

                this.profile?.points?.let {
                    // A missing closing balance shows as 0.
                    settingsState.saturdayCash = it.closingBalance ?: 0
                }

                this.profile?.tier?.let {
                    // Tier 2 maps to silver and 3 to black; any other value falls back to blue.
                    when(it.tier){
                        2 -> {
                            settingsState.bg = ImageSource(R.drawable.ic_membership_bg_silver)
                            settingsState.badge = ImageSource(R.drawable.ic_profile_badge_silver)
                            settingsState.tierName = StringResource(R.string.silver)
                        }
                        3 -> {
                            settingsState.bg = ImageSource(R.drawable.ic_membership_bg_black)
                            settingsState.badge = ImageSource(R.drawable.ic_profile_badge_black)
                            settingsState.tierName = StringResource(R.string.black)
                        }
                        else -> {
                            settingsState.bg = ImageSource(R.drawable.ic_membership_bg_blue)
                            settingsState.badge = ImageSource(R.drawable.ic_profile_badge_blue)
                            settingsState.tierName = StringResource(R.string.blue)
                        }
                    }
                }

                this.profile?.tierDetails?.let {
                    // Color.parseColor throws IllegalArgumentException for text it cannot read as
                    // a colour.
                    settingsState.selectedTierColor = Color.parseColor(it.totalPurchase)
                }
            }

        }

        is NetworkResult.Failure -> {
            onEvent(UiEvent.ToggleLoader(false))
            // After clearing the session for a 401, the branch still goes on to read the error
            // body and may show a toast.
            if (response.errorCode == 401){
                EventsManager.initBranchSession()
                BaseViewModel.clearSession(context)
                onEvent(UiEvent.OpenTerms)
            }
            if (response.errorBody != null) {
                val gson = Gson()
                val stream = response.errorBody.charStream()
                if (stream != null) {
                    val loginDataResponse = try {
                        gson.fromJson<ResponseProfileData>(
                            stream.readText(),
                            ProfileFetchType().type
                        )
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                    // The toast uses the message of the parsed ResponseProfileData, or the generic
                    // text when parsing fails or leaves the message null.
                    onEvent(UiEvent.ShowToast(loginDataResponse?.message ?: "Something went wrong"))
                }
            }
            onEvent(UiEvent.ToggleLoader(false))
        }

        else -> {
            // Results other than Success and Failure only hide the loader, with no toast.
            onEvent(UiEvent.ToggleLoader(false))
            onEvent(UiEvent.ToggleLoader(false))
        }
    }
}
