/*
 * Sends the user's profile and analytics events to CleverTap and Branch, built from stored
 * preferences. On construction it gets a CleverTap instance keyed by the stored id and requests a
 * location. Each successful fix is kept in lastLocation and triggers pushProfile. buildProfile
 * assembles the map that both onUserLogin and pushProfile send; each adds coordinates when a
 * location is known, then resolves an address whose listener sends the profile again with City,
 * Region and Country. EventBuilder collects parameters and dispatches them on IO coroutines, and
 * the shared enabled flag gates its CleverTap sends and its Branch standard events.
 */
package app.events

import android.content.Context
import android.location.Address
import android.location.Location
import android.text.TextUtils
import android.util.Log
import app.cart.state.CartViewModel2
import app.cart.state.ProductViewState
import app.ui.capitalizeWords
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.base.others.LocationManager
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Injected as a single instance, so lastLocation, enabled and clevertap are shared by every
 * builder and coroutine created through it.
 */
@Singleton
class EventsManager @Inject constructor(
    val context: Context,
    val locationManager: LocationManager,
    val config: RemoteConfig,
) {

    companion object {
        @JvmStatic
        fun initBranchSession() {
            // Called when the backend rejects the session: the Branch user is logged out too.
            Branch.getInstance().logout()
        }
    }

    /**
     * Set by the location callback in init and null until a fix arrives; while null, onUserLogin
     * and pushProfile skip coordinates and the address lookup.
     */
    var lastLocation: Location? = null
    /**
     * Starts true. pushProfile sets it false when the stored phone matches an ignored entry, which
     * stops CleverTap sends from send and from UploadEventsCoroutine, and stops Branch standard
     * events.
     */
    var enabled = true
    var clevertap: com.clevertap.android.sdk.CleverTapAPI? = null

    init {
        val id = AppUtils.getStringPref(context, "id")
        // An empty id is passed when none is stored; the result may be null, so every use below
        // goes through a safe call.
        clevertap = com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(context, id ?: "").also { it?.enablePersonalization() }

        // Each successful fix is stored and immediately pushes the profile; the failure,
        // permanent-failure and location-off callbacks do nothing, so lastLocation keeps its
        // previous value.
        locationManager.getLocation(object: LocationManager.ILocationListener {
            override fun onLocationSuccess(location: Location) {
                lastLocation = location
                pushProfile()
            }

            override fun onLocationFailure() {}
            override fun onLocationPermanentFailure() {}
            override fun onLocationOff() {}
        })

        AppEventsLogger.newLogger(context)
    }

    /**
     * Reads the preferences on every call and returns a new mutable map, so callers can add Lat,
     * Long and address keys without affecting one another. Missing string prefs become empty
     * strings. Email is left out when it is empty or the literal text "null", and Gender is left
     * out when getGender returns -1; 0 maps to Female and any other value to Male.
     */
    fun buildProfile(): HashMap<String, Any> {
        val profile: HashMap<String, Any> = HashMap()

        val email = AppUtils.getStringPref(context, "email") ?: ""
        profile["Name"] = AppUtils.getStringPref(context, "name") ?: ""
        profile["Identity"] = AppUtils.getStringPref(context, "id") ?: ""
        if (email.isNotEmpty() and (email != "null")) {
            profile["Email"] = email
        }
        profile["Phone"] = AppUtils.getStringPref(context, "phone_no") ?: ""
        profile["Platform"] = "Android"
        profile["MSG-email"] = true
        profile["MSG-push"] = true
        profile["MSG-sms"] = true
        profile["MSG-whatsapp"] = false
        val gender = AppUtils.getGender(context)
        if (gender != -1) {
            profile["Gender"] = if (gender == 0) "Female" else "Male"
        }
        profile["DOB"] =  AppUtils.getStringPref(context, "dob") ?: ""
        return profile
    }

    /**
     * Does nothing without a stored id. It sends the profile as a CleverTap login and sets the
     * Branch identity. With a known location it adds coordinates and requests an address, and
     * LoginAddressListener then repeats the login with the address fields added.
     */
    fun onUserLogin() {
        val id = AppUtils.getStringPref(context, "id") ?: ""
        if(id.isNotEmpty()) {
            val profile = buildProfile()
            val identity = profile["Identity"]
            val phone = profile["Phone"]
            val clevertapID = clevertap?.let { it.cleverTapID }
            Log.d("x-clevertap", "onUserLogin $identity | phone : $phone | clevertapID : $clevertapID")

            clevertap?.onUserLogin(profile)

            Branch.getInstance().setIdentity(id)

            lastLocation?.let { location ->
                profile["Lat"] = location.latitude
                profile["Long"] = location.longitude
                locationManager.getAddressFromLocation(location,
                    LoginAddressListener(profile, this, id))
            }
        }
    }

    /**
     * Builders made here are dispatched with send; builders from a Branch standard event are
     * dispatched with sendBranchStandardEvent, which reads branchEvent and universalObject rather
     * than eventName and params.
     */
    fun newNamedEvent(eventName: String) = EventBuilder().apply { this.eventName = eventName}

    fun newEventFromClass(event: BRANCH_STANDARD_EVENT) = EventBuilder().apply { this.branchEvent = BranchEvent(event) }

    inner class EventBuilder {
        val params = HashMap<String, Any?>()
        var eventName: String = ""


        // The description is accepted but not stored on the universal object
        fun configure(title: String? = null, description: String? = null) {
            // Only the title is applied; with a null title the universal object is left unchanged.
            this.universalObject.apply {
                title?.let {
                    setTitle(it)
                }
            }
        }

        var branchEvent: BranchEvent? = null
        val universalObject = BranchUniversalObject()
        val contentMetadata = ContentMetadata()

        /**
         * Builds one "frameName - club" entry per cart item, where a missing size option prints as
         * null, and stores the entries comma-joined under "frames"; an empty cart adds no key.
         */
        fun addFrames(cart: CartViewModel2) {
            val items = arrayListOf<String>()
            cart.cartItemViewStates.forEach {
                items.add(
                    "${it.sizeOptions?.frameName} - " +
                            "${AppUtils.clubName(it.sizeOptions?.collectionCode)}")
            }
            if(items.size > 0) {
                put(items.joinToString(","),"frames")
            }
        }

        /**
         * Through put, null fields are stored as empty strings, so each of these keys is set
         * unless its value is empty text; frameCode is written under two keys.
         */
        fun addFrameDetails(item: ProductViewState) {
            put(item.sizeOptions?.variantName, "frameColorName")
            put(item.productDetails?.lensName,"Lens Name" )
            put(item.productDetails?.lensType,"Lens Type" )
            put(item.sizeOptions?.frameCode,"Frame Code" )
            put(item.sizeOptions?.frameCode,"frameCode" )
            put(item.sizeOptions?.frameName,"frameName" )
        }

        /**
         * title fills frame, itemName and frameName; the second frameCode put writes the same
         * value again.
         */
        fun addProductDetails(item: app.filter.options.ProductViewState) {
            put(item.title,"frame")
            put(item.frameCode,"frameCode")
            put(item.selectedVariantItemViewState?.variantsItem?.skuCode,"sku")
            put(item.title,"itemName")
            put(item.frameCode,"frameCode")
            put(item.title,"frameName")
            put(AppUtils.clubName(item.collectionCode),"collectionName")
            put(AppUtils.genderLabel(item.productCategoryType),"category")
        }

        /**
         * Note the key comes second. A null value stores an empty string, while a value whose text
         * is empty is skipped and keeps any earlier value under the key. Strings are cut to their
         * first 100 characters, so a 150-character title keeps characters 0 to 99. Other values
         * are stored as they are.
         */
        fun put(value: Any?, key: String) {
            if(value!=null) {
                if (TextUtils.isEmpty(value.toString())) {
                    return
                }
                params[key] = if (value is String) {
                    value.substring(0, Math.min(value.length, 100))
                } else {
                    value
                }
            }else{
                params[key] = ""
            }
        }

        /**
         * Follows put's null, empty-text and 100-character rules, but non-strings are stored as
         * their toString text in the Branch custom metadata. The metadata is attached to the
         * universal object after each call that stores a value.
         */
        fun putMetadata(value: Any?, key: String) {
            if(value!=null) {
                if (TextUtils.isEmpty(value.toString())) {
                    return
                }
                if (value is String) {
                    contentMetadata.customMetadata[key] = value.substring(0, Math.min(value.length, 100))
                } else {
                    contentMetadata.customMetadata[key] = value.toString()
                }
            }else{

                contentMetadata.customMetadata[key] = ""
            }
            if (contentMetadata.customMetadata.size > 0) {
                universalObject.setContentMetadata(contentMetadata)
            }
        }

        fun addUserDetails() {
            val userDob = AppUtils.getStringPref(context, "dob") ?: ""
            // Converts from yyyy-MM-dd'T'HH:mm:ss to dd-MM-yyyy, and keeps the stored text when
            // changeDateFormat returns empty.
            val finalUserDob = if (userDob.isNullOrEmpty()) "" else AppUtils.changeDateFormat(
                userDob, "yyyy-MM-dd'T'HH:mm:ss", "dd-MM-yyyy").ifEmpty { userDob }

            val userGen = if (AppUtils.getGender(context) == 1) "Male" else "Female"
            val userPhone = AppUtils.getStringPref(context, "phone_no") ?: ""
            val userCountryCode = AppUtils.getStringPref(context, "country_code") ?: ""
            // A plus sign is added only when the code lacks one: code 44 with phone 12345 gives
            // +4412345, and +44 stays as it is.
            val phoneNumber = "${if(userCountryCode.startsWith("+")) userCountryCode else "+$userCountryCode"}$userPhone"
            val shopingFrom = AppUtils.getStringPref(context, "shopping_country") ?: ""
            put(if (finalUserDob.isNullOrEmpty()) "" else finalUserDob,"Dob"  )
            put( userGen,"Gender")
            put(phoneNumber,"Mobile Number")
            put(capitalizeWords(shopingFrom),"Country Name")
        }

        /**
         * Returns at once; the Session Id put and all sending happen later on a new IO coroutine.
         * CleverTap gets the map only while enabled. The Branch event copies every entry as a
         * string, with null becoming empty text, and a property that throws JSONException is
         * printed and skipped.
         */
        fun send() {
            CoroutineScope(Dispatchers.IO).launch {

                put(AppUtils.androidId, "Session Id")


                if(enabled) {
                    clevertap?.pushEvent(eventName, params)
                }

                BranchEvent(eventName).let { event ->
                    params.forEach {
                        val value = if(it.value == null) "" else it.value.toString()
                        try {
                            event.addCustomDataProperty(it.key, value)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    event.logEvent(context)
                }
            }
        }

        /**
         * Attaches the universal object, carrying the title and metadata from configure and
         * putMetadata, and logs the standard event only while enabled. Builders from newNamedEvent
         * have a null branchEvent, so nothing is logged for them.
         */
        fun sendBranchStandardEvent() {

            CoroutineScope(Dispatchers.IO).launch {
                if (enabled) {
                    branchEvent?.let { evt ->
                        evt.addContentItems(universalObject)
                        evt.logEvent(context)
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a stored id. It pushes the profile and, with a known location, sets
     * that location through a CleverTap instance fetched for the id rather than through the
     * clevertap field. PushAddressListener then pushes again with the address fields added.
     */
    fun pushProfile() {
        val id = AppUtils.getStringPref(context, "id") ?: ""
        if(id.isNotEmpty()) {
            val ct = com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(context, id)

            val profile = buildProfile()
            ct?.let { it.pushProfile(profile) }

            val identity = profile["Identity"]
            val phone = profile["Phone"]
            val clevertapID = ct?.let { it.cleverTapID }
            Log.d("x-clevertap", "pushProfile $identity | phone : $phone | clevertapID : $clevertapID")

            Branch.getInstance().setIdentity(id)

            lastLocation?.let { location ->
                profile["Lat"] = location.latitude
                profile["Long"] = location.longitude
                if (ct != null) {
                    // Hand the location to CleverTap, which queues a location ping event at
                    // most once every 10 seconds.
                    ct.setLocation(location)
                }
                locationManager.getAddressFromLocation(location,
                    PushAddressListener(profile, ct))
            }

            // Events stay disabled for phone numbers listed in the remote config
            val ignoredPhonesJson = config.getString("ignore_phone_no_ct_events")
            // Expects JSON such as {"phone_nos": [...]}. Bad JSON is printed and leaves phones
            // null, so the flag is unchanged. An entry matches when it contains the stored phone,
            // ignoring case; for example +4412345 contains 12345. The first match clears enabled
            // and returns from pushProfile.
            if(ignoredPhonesJson.isNotEmpty()) {
                val gson = Gson()
                var phones: PhoneNos? = null
                try {
                    val type = object: TypeToken<PhoneNos>() {}.type
                    phones = gson.fromJson(ignoredPhonesJson, type)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                phones?.phoneNos?.forEach {
                    val phoneNo = profile["Phone"]
                    if(phoneNo is String) {
                        if (phoneNo.isNotEmpty() && it.contains(
                                phoneNo,
                                true
                            )
                        ) {
                            enabled = false
                            return
                        }
                    }
                }
            }
        }
    }


    /**
     * Gson target for the remote-config value; a missing phone_nos key leaves the list null.
     */
    data class PhoneNos(
        @SerializedName("phone_nos") val phoneNos: List<String>? = null
    )

    /**
     * Receives the same map pushProfile built, so the address fields are added to it before it is
     * pushed again; a failed lookup sends nothing further.
     */
    private class PushAddressListener(
        private val profile: HashMap<String, Any>,
        private val cleverTap: com.clevertap.android.sdk.CleverTapAPI?,
    ): LocationManager.ILocationAddressListener {

        override fun onAddressSuccess(address: Address) {
            profile["City"] = address.locality
            profile["Region"] = address.adminArea
            profile["Country"] = address.countryName
            cleverTap?.let { it.pushProfile(profile) }

            val identity = profile["Identity"]
            val phone = profile["Phone"]
            val clevertapID = cleverTap?.let { it.cleverTapID }
            Log.d("x-clevertap", "pushProfile $identity | phone : $phone | clevertapID : $clevertapID")
        }

        override fun onAddressFailure(error: String) { }
    }

    /**
     * Repeats the login through the manager's clevertap field, using the map onUserLogin built
     * with the address fields added; a failed lookup sends nothing further.
     */
    private class LoginAddressListener(
        private val profile: HashMap<String, Any>,
        private val manager: EventsManager,
        private val userId: String,
    ): LocationManager.ILocationAddressListener {
        override fun onAddressSuccess(address: Address) {
            profile["City"] = address.locality
            profile["Region"] = address.adminArea
            profile["Country"] = address.countryName
            manager.clevertap?.onUserLogin(profile)
            val identity = profile["Identity"]
            val phone = profile["Phone"]
            val clevertapID = manager.clevertap?.let { it.cleverTapID }
            Log.d("x-clevertap", "onUserLogin $identity | phone : $phone | clevertapID : $clevertapID")
        }

        override fun onAddressFailure(error: String) { }

    }
}
