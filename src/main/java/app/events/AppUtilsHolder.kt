/*
 * Collects app-wide helpers in one companion object: launching links and other apps with
 * fallbacks, formatting prices, counts and dates, and reading or writing the user's session,
 * gender and last location. Every preference helper opens the same private SharedPreferences file,
 * so values written by saveSession, storeRemoteDataAndSave and saveLocation are the ones
 * getStringPref, getGender and getSavedLocation read back. The price and currency helpers branch
 * on the stored shopping_country value, so their output follows whatever was saved there most
 * recently. Launch helpers catch a missing target app on the first attempt and then either try
 * another intent or show a toast.
 */
package app.events

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.auth.model.UserData
import com.cyrezo.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import request.model.EditProfileModel
import java.net.URLEncoder
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

class AppUtilsHolder {

    /**
     * All helpers live in this named companion; the only state is the three fields below plus the
     * one preferences file the get and set helpers share.
     */
    companion object AppUtils {

        @JvmField
        var sharedText = ""

        /**
         * This object under the field name part of the code reads it by.
         */
        @JvmField
        val utils: AppUtils = this

        /**
         * "Android-<ANDROID_ID>-<launch time>", set by the application when it starts; events send
         * it as their session id.
         */
        @JvmStatic
        var androidId: String? = null

        /**
         * The same as dpToPx(this, context), for use inside AppUtils.run { }.
         */
        @JvmName("intDpToPx")
        fun Int.dpToPx(context: Context): Int = dpToPx(this, context)

        /**
         * Opens the link in the app that handles it (the YouTube app for a video, else a browser).
         * Shows a toast when nothing can open it.
         */
        fun openUrl(activity: FragmentActivity, url: String) {
            // Only ActivityNotFoundException is caught; the system picks the handler from the
            // URL's scheme, and no package is set.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                showToast(activity, "No app found to open the link")
            }
        }

        /**
         * A video link opens in the YouTube app when installed, and otherwise like any link.
         */
        fun openYouTube(activity: FragmentActivity, url: String) {
            // setPackage limits resolution to one package, so a missing app throws
            // ActivityNotFoundException instead of showing a chooser, and that exception triggers
            // the generic openUrl fallback.
            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.google.android.youtube")
            try {
                activity.startActivity(appIntent)
            } catch (e: ActivityNotFoundException) {
                openUrl(activity, url)
            }
        }

        /**
         * Draws the view, as laid out now, into a new bitmap of its size.
         */
        fun takeScreenShot(view: View): Bitmap {
            // A view that has not been laid out yet has zero width or height, and createBitmap
            // throws IllegalArgumentException for that.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }

        /**
         * Saves a signed-in session from the user the server returned: the token every request
         * carries, the user id, the profile fields, and is_login. clearSession undoes it.
         */
        fun saveSession(context: Context, user: UserData) {
            setStringPref(context, "token", user.token)
            setStringPref(context, "id", user.id)
            setStringPref(context, "name", user.name)
            setStringPref(context, "email", user.email)
            setStringPref(context, "phone_no", user.mobile)
            setStringPref(context, "country_code", user.countryCode)
            setStringPref(context, "dob", user.dob)
            // Gender is written only when the server sent one, so a null leaves the previously
            // stored gender in place.
            user.gender?.let { setGender(context, it) }
            setBooleanPref(context, "is_login", true)
        }

        /**
         * Keeps the profile fields the server has just accepted, so screens show the edited
         * profile without fetching it again. An empty phone number leaves the saved one.
         */
        fun Context.storeRemoteDataAndSave(profile: EditProfileModel) {
            setStringPref(this, "name", profile.name)
            setStringPref(this, "email", profile.email)
            // A null dob passes null to setStringPref, which removes the key; a dob that does not
            // parse as yyyy-MM-dd is stored as an empty string, because changeDateFormat returns
            // one on failure.
            setStringPref(this, "dob", profile.dob?.let { changeDateFormat(it, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss") })
            if (profile.phone.isNotEmpty()) {
                setStringPref(this, "phone_no", profile.phone)
            }
            // Unlike saveSession, gender is written here every time, with no null check.
            setGender(this, profile.gender)
        }

        fun showToast(context: Context, msg: String?) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }

        /**
         * The /_u/ path restricted to the app package opens the profile in the app; if that
         * package is missing, the plain profile URL opens with no package set, and a failure of
         * that second launch is not caught.
         */
        fun openInstagram(activity: FragmentActivity, instagramHandle: String) {
            val uri = Uri.parse("http://instagram.com/_u/$instagramHandle")
            val likeIng = Intent(Intent.ACTION_VIEW, uri)

            likeIng.setPackage("com.instagram.android")

            try {
                activity.startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/$instagramHandle")))
            }
        }

        /**
         * The amount has no fractional digits in any branch: Singapore and world_wide use
         * maximumFractionDigits = 0, and the Indonesian branch removes a ",00" suffix from the
         * text. Any other stored country, including an unset one that reads as "", uses rupiah
         * formatting.
         */
        fun formatPriceForCountry(context: Context, price: Int): String {
            val country = getStringPref(context, "shopping_country")
            var priceFormatted = "Rp 0"
            try {
                if (country == "singapore") {
                    val format = NumberFormat.getCurrencyInstance(Locale("sg", "SG"))
                    format.maximumFractionDigits = 0
                    // If the formatter writes the code SGD, it is replaced with the S$ symbol.
                    priceFormatted = format.format(price).replace("SGD", "S$")
                } else if (country == "world_wide") {
                    val format = NumberFormat.getCurrencyInstance(Locale("us", "US"))
                    format.maximumFractionDigits = 0
                    // USD is removed first, then any remaining US, so only the dollar sign is left
                    // in front of the amount.
                    priceFormatted = format.format(price).replace("USD", "$").replace("US", "")
                } else {
                    // In rupiah text the grouping mark is a dot and the decimal mark a comma, so a
                    // result such as "Rp150.000,00" becomes "Rp150.000"; any other comma is turned
                    // into a dot.
                    priceFormatted = NumberFormat.getCurrencyInstance(Locale("id", "ID")).format(price).replace(",00", "").replace(",", ".")
                }
            } catch (e: Exception) {
                // Any formatting exception falls back to a zero amount in the same country's
                // symbol.
                priceFormatted = if (country == "singapore") {
                    "S$0"
                } else if (country == "world_wide") {
                    "$0"
                } else {
                    "Rp 0"
                }
            }
            return priceFormatted
        }

        /**
         * Uses the same country branches as formatPriceForCountry, but strips the currency code,
         * or "Rp" in the Indonesian case, so callers get the number alone. When formatting throws,
         * the initial "0" is returned.
         */
        fun formatPriceOrZero(price: Int, context: Context): String {
            val country = getStringPref(context, "shopping_country")
            var priceFormatted = "0"
            try {
                if (country == "singapore") {
                    val format = NumberFormat.getCurrencyInstance(Locale("sg", "SG"))
                    format.maximumFractionDigits = 0
                    priceFormatted = format.format(price).replace("SGD", "")
                } else if (country == "world_wide") {
                    val format = NumberFormat.getCurrencyInstance(Locale("us", "US"))
                    format.maximumFractionDigits = 0
                    priceFormatted = format.format(price).replace("USD", "")
                } else {
                    priceFormatted = NumberFormat.getCurrencyInstance(Locale("id", "ID")).format(price).replace(",00", "").replace(",", ".").replace("Rp", "")
                }
            } catch (e: Exception) {

            }
            return priceFormatted
        }

        /**
         * Both formatters use the device's default time zone, so the instant is not shifted. For
         * example, "1990-05-21" from yyyy-MM-dd to yyyy-MM-dd'T'HH:mm:ss gives
         * "1990-05-21T00:00:00". An invalid pattern throws from a constructor outside the try.
         */
        fun changeDateFormat(inputString: String, inputFormat: String, outputFormat: String): String {
            val inputDateFormatter = SimpleDateFormat(inputFormat)
            val outputDateFormatter = SimpleDateFormat(outputFormat)
            var outputDateString: String? = null
            try {
                outputDateString = outputDateFormatter.format(inputDateFormatter.parse(inputString))
            } catch (e: ParseException) {
                e.printStackTrace()
                Log.e("TAG", "changeDateFormat: exception ${e.message}")
            }

            // Text that fails to parse yields an empty string, not null.
            return outputDateString ?: ""
        }

        /**
         * Integer division truncates, so 1999 gives "1k" and 999 gives "999"; negative counts are
         * always printed in full.
         */
        fun formatCount(count: Int): String {
            return if (count >= 1000) {
                (count / 1000).toString() + "k"
            } else {
                count.toString()
            }
        }

        /**
         * The text is read as GMT; any failure, including an invalid pattern, is printed and
         * returns null.
         */
        fun parseGmtDate(date: String, format: String): Date? {
            try {
                val sdf = SimpleDateFormat(format)
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                return sdf.parse(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun convertDate(date: String, format: String, newFormat: String): String {
            try {
                val myFormat = SimpleDateFormat(newFormat)
                val inputFormat = SimpleDateFormat(format)
                // The input is read as GMT when its pattern contains z or Z in either case; the
                // output formatter keeps the device zone, so such times are shown converted to
                // local time.
                if (format.contains("Z", true)) {
                    inputFormat.timeZone = TimeZone.getTimeZone("GMT")
                }
                val parsedDate = inputFormat.parse(date)
                return parsedDate?.let { return myFormat.format(it) } ?: return ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any exception, whether from the pattern or the parse, ends here with an empty
            // string.
            return ""
        }

        /**
         * Matching is exact and case-sensitive. Unknown labels are returned unchanged, and a null
         * label matches nothing and returns null.
         */
        fun prescriptionLabel(label: String?): String? {

            if (label.equals("PRESCRIPTION", false)) {
                return "Prescription"
            } else if (label.equals("NON-PRESCRIPTION", false)) {
                return "Non Prescription"
            } else if (label.equals("NON-PRESCRIPTION BLUE LIGHT (UV420)", false)) {
                return "Non Prescription Blue Light (UV420)"
            } else if (label.equals("NON-PRESCRIPTION POLARIZED", false)) {
                return "Non Prescription Polarized"
            } else if (label.equals("NON-PRESCRIPTION TINTED", false)) {
                return "Non Prescription Tinted"
            }
           return label
        }

        fun copyToClipboard(context: Context, text: String) {
            // If the clipboard service is unavailable, the safe cast gives null and the method
            // does nothing, showing no toast either.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("label", text)
            if (clipboard != null && clip != null) {
                clipboard.setPrimaryClip(clip)
                // The toast shows the copied text, a space, then the copied string resource.
                showToast(context, "$text ${context.resources.getString(R.string.copied)}")
            }
        }

        /**
         * The value is multiplied by the screen density and rounded, for example 16 dp at density
         * 2.75 gives 44 px.
         */
        fun dpToPx(dp: Int, context: Context): Int {
            val displayMetrics = context.resources.displayMetrics
            return ((dp * displayMetrics.density).roundToInt())
        }

        /**
         * A key that was never stored reads as false.
         */
        fun getBooleanPref(context: Context, key: String): Boolean {
            val prefs = context.getSharedPreferences("Saturdays", Context.MODE_PRIVATE)
            return prefs.getBoolean(key, false)
        }

        /**
         * Maps the ids CL0 to CL3 to fixed names. Any other id is returned as is, and null gives
         * "".
         */
        fun clubName(clubId: String?): String {
            var club = ""
            if (clubId != null) {

                if (clubId == "CL0") {
                    club = "NORTHWIND"

                } else if (clubId == "CL1") {
                    club = "VIBE"

                } else if (clubId == "CL2") {
                    club = "JUNIOR"

                } else if (clubId == "CL3") {
                    club = "ACTIVE"

                } else {
                    club = clubId
                }
            }
            return club
        }

        /**
         * Matches the branches of formatPriceForCountry: IDR is the default for any other stored
         * value, including an unset one.
         */
        fun getCurrencyCode(context: Context): String {
            return when {
                getStringPref(context, "shopping_country") == "singapore" -> {
                    "SGD"
                }
                getStringPref(context, "shopping_country") == "world_wide" -> {
                    "USD"
                }
                else -> {
                    "IDR"
                }
            }
        }

        @SuppressLint("HardwareIds")
        fun getAndroidId(context: Context): String? {
            val id = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
            )
            Log.e("android_id", "" + id)

            return id
        }

        /**
         * Only 1 and 2 have labels; any other value, including null, returns the four-letter text
         * "null", not a null reference.
         */
        fun genderLabel(gender: Int?): String {
           return when(gender){
                1 -> "Eyeglasses"
                2 -> "Sunglasses"
                else -> "null"
            }
        }

        /**
         * Mode 0 is MODE_PRIVATE, and -1 means no gender has been stored yet.
         */
        fun getGender(context: Context): Int {
            return context.getSharedPreferences("Saturdays", 0).getInt("gender", -1)
        }

        fun getSavedLocation(context: Context): Location {
            val savedLocation = getStringPref(context, "saved_location")
            // Nothing saved yet, or an empty saved value, gives a location of 0,0.
            val location = if (TextUtils.isEmpty(savedLocation)) {
                Location("").apply {
                    latitude = 0.0
                    longitude = 0.0
                }
            } else {
                // The text is expected as "lat,lng" written by saveLocation; a value without a
                // comma throws IndexOutOfBoundsException, and non-numeric parts throw
                // NumberFormatException.
                val lat = savedLocation?.split(",")?.get(0)
                val lng = savedLocation?.split(",")?.get(1)
                Location("").apply {
                    latitude = lat?.toDouble()!!
                    longitude = lng?.toDouble()!!
                }
            }

            return location
        }

        fun getStringPref(context: Context, key: String): String? {
            val prefs = context.getSharedPreferences("Saturdays", Context.MODE_PRIVATE)
            // The return type is nullable, but a missing key comes back as "" because of the
            // default value passed here.
            return prefs.getString(key, "")
        }

        /**
         * Returns the version name, or "" when the package lookup fails; the version code is only
         * logged.
         */
        fun getAppVersion(activity: FragmentActivity): String {
            var versionName = ""
            var versionCode: Int = -1
            try {
                val packageInfo = activity.packageManager
                        .getPackageInfo(activity.packageName, 0)

                versionName = packageInfo.versionName ?: ""
                versionCode = packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            Log.e("versionName", "" + versionName)
            Log.e("versionCode", "" + versionCode)
            return versionName
        }

        fun hideKeyboard(activity: FragmentActivity) {
            val inputMethodManager = activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            // The focused view is found on the activity that Hilt's FragmentComponentManager
            // resolves from the given one.
            val currentFocusedView = (FragmentComponentManager.findActivity(activity) as Activity).currentFocus
            // Without a focused view there is no window token to pass, so nothing is hidden.
            if (currentFocusedView == null) {
                return
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }

        fun isPackageInstalled(context: Context, packageName: String): Boolean {
            var found = true
            try {
                // getPackageInfo throws NameNotFoundException for a package the system does not
                // report, and that exception is the only thing that sets found to false.
                context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                found = false
            }
            return found
        }

        @SuppressLint("IntentReset")
        fun sendEmail(context: Context, subject: String, message: String) {
            try {
                val sharingIntent = Intent(Intent.ACTION_SENDTO)
                sharingIntent.type = "text/plain"
                // Setting data after the type clears the type on an Intent, so the intent resolves
                // only through the mailto URI, which only mail apps handle.
                sharingIntent.data = Uri.parse("mailto:" + "info@northwind.example") //only email apps should handle this
                sharingIntent.putExtra(
                        Intent.EXTRA_SUBJECT, subject
                )
                sharingIntent.putExtra(Intent.EXTRA_TEXT, message)
                context.startActivity(sharingIntent)
            } catch (e: Exception) {
                // Any exception, not only a missing mail app, ends in this toast.
                showToast(context, "Email app not found")
            }
        }

        fun openPlayStore(context: Context, packageName: String) {
            try {
                // The market: scheme tries a store app first; the web URL fallback is launched
                // outside the try, so a failure there propagates to the caller.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: Exception) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }
        }

        fun openWhatsApp(context: Context, phoneNumber: String? = null, message: String? = null) {
            try {
                val sendIntent = Intent("android.intent.action.VIEW")
                // The phone parameter is added only for a non-empty number; the message is
                // URL-encoded as UTF-8, and a null message sends empty text.
                val url = if (phoneNumber != null && phoneNumber.length > 0) {
                    "https://api.whatsapp.com/send?phone=${phoneNumber}&text=${URLEncoder.encode(message ?: "", "UTF-8")}"
                } else {
                    "https://api.whatsapp.com/send?text=${URLEncoder.encode(message ?: "", "UTF-8")}"
                }
                // Restricting the intent to one package makes a missing app throw, which the catch
                // turns into a toast.
                sendIntent.setPackage("com.whatsapp")
                sendIntent.data = Uri.parse(url)
                context.startActivity(sendIntent)
            } catch (e: Exception) {
                showToast(context, "Whatsapp not found")
            }
        }

        fun setBooleanPref(context: Context, key: String, value: Boolean) {
            val prefs = context.getSharedPreferences("Saturdays", Context.MODE_PRIVATE)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this returns the new value.
            prefs.edit().putBoolean(key, value).apply()
        }

        fun setGender(context: Context, gender: Int) {
            context.getSharedPreferences("Saturdays", 0).edit().putInt("gender", gender).apply()
        }

        fun setStringPref(context: Context, key: String, value: String?) {
            val prefs = context.getSharedPreferences("Saturdays", Context.MODE_PRIVATE)
            // A null value removes the key, after which getStringPref returns "".
            prefs.edit().putString(key, value).apply()
        }

        fun saveLocation(context: Context, location: Location) {
            // Stored as "latitude,longitude" using Double's text form, for example "12.5,-3.25",
            // which is the format getSavedLocation splits.
            setStringPref(context, "saved_location", "${location.latitude},${location.longitude}")
        }
    }
}
