/*
 * Gives screen view models a shared base: a nullable repository, download manager and context
 * passed in through the constructor, card-number regexes, a coroutine exception handler that only
 * logs, and a login-state check read from string preferences. The companion object holds helpers
 * that need no instance: a country dialing-code list built fresh on each read, a session reset
 * that wipes stored preference keys, and two pass-throughs to AppUtils. Session state lives in
 * preferences rather than in fields. clearSession writes null under "id", the key userType tests,
 * so after clearSession runs with the same context, userType reports "Anonymous", provided the
 * pref helpers read back what they write. Only userType needs context to be set; the other
 * instance members work with every constructor argument left null.
 */
package app.map.search

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import app.events.AppUtilsHolder
import app.model.ProductItem
import app.network.BaseRepository
import com.cyrezo.ui.base.others.DownloadManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * All three constructor arguments default to null, so a subclass passes only what it uses.
 * repository is a plain parameter, not a property, and survives only through safeCall. context is
 * open, so a subclass override replaces the value that userType reads.
 */
abstract class BaseViewModel(
    repository: BaseRepository? = null,
    val downloadManager: DownloadManager? = null,
    open val context: Context? = null
) : ViewModel() {

    /**
     * The repository given to the constructor, for the calls every screen shares (invoices).
     */
    val safeCall: BaseRepository? = repository

    /**
     * Matches a whole string of 13 or 16 digits that starts with 4: the 4 plus twelve digits gives
     * 13, and the optional group adds three more for 16. The ^ and $ anchors mean any space or
     * dash makes the match fail, so callers must strip separators before testing.
     */
    val visaPattern = Regex("^4[0-9]{12}(?:[0-9]{3})?$")
    /**
     * Exactly 15 digits: 34 or 37, followed by 13 more digits.
     */
    val amexPattern = Regex("^3[47][0-9]{13}$")
    /**
     * Two shapes are accepted: 2131 or 1800 followed by eleven digits, for 15 in total, or 35 plus
     * three digits plus eleven, for 16 in total.
     */
    val jcbPattern = Regex("^(?:2131|1800|35\\d{3})\\d{11}$")
    /**
     * Requires 16 digits: a four-digit prefix in 5100–5599 or 2221–2720, then twelve more. The
     * 2-series alternatives split that range into pieces a regex can express: 2221–2229,
     * 2230–2299, 2300–2699, 2700–2719 and 2720 on its own, so a prefix of 2721 or higher fails.
     */
    val mastercardPattern = Regex("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$")
    /**
     * One handler per ViewModel instance. Adding it to a launch context sends uncaught failures
     * from that coroutine to the log instead of the thread's default handler. It has no effect on
     * async, whose failures surface only at await.
     */
    val errorHandler = ErrorHandler()

    /**
     * Recomputed on every read from the "id" string preference. A value that is non-null and
     * non-empty gives "Login"; null or "" gives "Anonymous". Reading it while context is null
     * throws IllegalStateException instead of returning a default.
     */
    val userType: String
        get() {
            // Copying into a local val yields a smart-cast, non-null Context. The open property
            // itself cannot be smart-cast, because a subclass may override its getter.
            val context = context ?: throw IllegalStateException("Context cannot be null")
            // The ?.isNotEmpty() == true form turns the null case into false, so a missing pref
            // and an empty string both count as anonymous.
            return if (AppUtilsHolder.AppUtils.getStringPref(context, "id")?.isNotEmpty() == true) "Login" else "Anonymous"
        }

    /**
     * Acts as both the context element and the handler. Passing CoroutineExceptionHandler, the
     * interface's companion key, to AbstractCoroutineContextElement files the instance under that
     * key, which is where coroutine machinery looks up an exception handler.
     */
    class ErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Receives exceptions that escape a root coroutine launched with this element. Nothing is
         * rethrown here, so such a failure ends with this log line instead of reaching the default
         * uncaught-exception handler.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only toString() is logged, at debug level, so the entry holds the exception class
            // and message but no stack trace.
            Log.d("BaseViewModel", exception.toString())
        }
    }

    /**
     * Members here need no ViewModel instance, so any code holding a Context can call clearSession
     * or read countryCodes directly.
     */
    companion object {
        /**
         * A getter, not a stored list: each access builds a new ArrayList. Callers may therefore
         * sort or remove entries without affecting other callers, at the cost of rebuilding every
         * entry on every read, so read it once into a local before looping.
         */
        val countryCodes: ArrayList<ProductItem>
            get() {
                // Each entry passes 8 as the first argument, then a lowercase two-letter country
                // code, the dialing code without a plus sign, and a display name. Two-letter codes
                // are distinct, but dialing codes are not: "1" covers many entries (us, ca, bs and
                // others), "44" covers gb, im and je, "7" covers kz and ru, and "590" covers bl,
                // gp and mf. Looking up a country by dialing code alone can therefore pick the
                // wrong one. The order is mostly by two-letter code but not strictly, since "is"
                // comes before "in".
                return arrayListOf(
                    ProductItem(
                        8, "ad", "376", "Andorra"
                    ), ProductItem(8, "ae", "971", "United Arab Emirates (UAE)"), ProductItem(
                        8, "af", "93", "Afghanistan"
                    ), ProductItem(8, "ag", "1", "Antigua and Barbuda"), ProductItem(
                        8, "ai", "1", "Anguilla"
                    ), ProductItem(8, "al", "355", "Albania"), ProductItem(
                        8, "am", "374", "Armenia"
                    ), ProductItem(8, "ao", "244", "Angola"), ProductItem(
                        8, "aq", "672", "Antarctica"
                    ), ProductItem(8, "ar", "54", "Argentina"), ProductItem(
                        8, "as", "1", "American Samoa"
                    ), ProductItem(8, "at", "43", "Austria"), ProductItem(
                        8, "au", "61", "Australia"
                    ), ProductItem(8, "aw", "297", "Aruba"), ProductItem(
                        8, "ax", "358", "Åland Islands"
                    ), ProductItem(8, "az", "994", "Azerbaijan"), ProductItem(
                        8, "ba", "387", "Bosnia And Herzegovina"
                    ), ProductItem(8, "bb", "1", "Barbados"), ProductItem(
                        8, "bd", "880", "Bangladesh"
                    ), ProductItem(8, "be", "32", "Belgium"), ProductItem(
                        8, "bf", "226", "Burkina Faso"
                    ), ProductItem(8, "bg", "359", "Bulgaria"), ProductItem(
                        8, "bh", "973", "Bahrain"
                    ), ProductItem(8, "bi", "257", "Burundi"), ProductItem(
                        8, "bj", "229", "Benin"
                    ), ProductItem(8, "bl", "590", "Saint Barthélemy"), ProductItem(
                        8, "bm", "1", "Bermuda"
                    ), ProductItem(8, "bn", "673", "Brunei Darussalam"), ProductItem(
                        8, "bo", "591", "Bolivia, Plurinational State Of"
                    ), ProductItem(8, "br", "55", "Brazil"), ProductItem(
                        8, "bs", "1", "Bahamas"
                    ), ProductItem(8, "bt", "975", "Bhutan"), ProductItem(
                        8, "bw", "267", "Botswana"
                    ), ProductItem(8, "by", "375", "Belarus"), ProductItem(
                        8, "bz", "501", "Belize"
                    ), ProductItem(8, "ca", "1", "Canada"), ProductItem(
                        8, "cc", "61", "Cocos (keeling) Islands"
                    ), ProductItem(
                        8, "cd", "243", "Congo, The Democratic Republic Of The"
                    ), ProductItem(8, "cf", "236", "Central African Republic"), ProductItem(
                        8, "cg", "242", "Congo"
                    ), ProductItem(8, "ch", "41", "Switzerland"), ProductItem(
                        8, "ci", "225", "Côte D'ivoire"
                    ), ProductItem(8, "ck", "682", "Cook Islands"), ProductItem(
                        8, "cl", "56", "Chile"
                    ), ProductItem(8, "cm", "237", "Cameroon"), ProductItem(
                        8, "cn", "86", "China"
                    ), ProductItem(8, "co", "57", "Colombia"), ProductItem(
                        8, "cr", "506", "Costa Rica"
                    ), ProductItem(8, "cu", "53", "Cuba"), ProductItem(
                        8, "cv", "238", "Cape Verde"
                    ), ProductItem(8, "cw", "599", "Curaçao"), ProductItem(
                        8, "cx", "61", "Christmas Island"
                    ), ProductItem(8, "cy", "357", "Cyprus"), ProductItem(
                        8, "cz", "420", "Czech Republic"
                    ), ProductItem(8, "de", "49", "Germany"), ProductItem(
                        8, "dj", "253", "Djibouti"
                    ), ProductItem(8, "dk", "45", "Denmark"), ProductItem(
                        8, "dm", "1", "Dominica"
                    ), ProductItem(8, "do", "1", "Dominican Republic"), ProductItem(
                        8, "dz", "213", "Algeria"
                    ), ProductItem(8, "ec", "593", "Ecuador"), ProductItem(
                        8, "ee", "372", "Estonia"
                    ), ProductItem(8, "eg", "20", "Egypt"), ProductItem(
                        8, "er", "291", "Eritrea"
                    ), ProductItem(8, "es", "34", "Spain"), ProductItem(
                        8, "et", "251", "Ethiopia"
                    ), ProductItem(8, "fi", "358", "Finland"), ProductItem(
                        8, "fj", "679", "Fiji"
                    ), ProductItem(8, "fk", "500", "Falkland Islands (malvinas)"), ProductItem(
                        8, "fm", "691", "Micronesia, Federated States Of"
                    ), ProductItem(8, "fo", "298", "Faroe Islands"), ProductItem(
                        8, "fr", "33", "France"
                    ), ProductItem(8, "ga", "241", "Gabon"), ProductItem(
                        8, "gb", "44", "United Kingdom"
                    ), ProductItem(8, "gd", "1", "Grenada"), ProductItem(
                        8, "ge", "995", "Georgia"
                    ), ProductItem(8, "gf", "594", "French Guyana"), ProductItem(
                        8, "gh", "233", "Ghana"
                    ), ProductItem(8, "gi", "350", "Gibraltar"), ProductItem(
                        8, "gl", "299", "Greenland"
                    ), ProductItem(8, "gm", "220", "Gambia"), ProductItem(
                        8, "gn", "224", "Guinea"
                    ), ProductItem(8, "gp", "590", "Guadeloupe"), ProductItem(
                        8, "gq", "240", "Equatorial Guinea"
                    ), ProductItem(8, "gr", "30", "Greece"), ProductItem(
                        8, "gt", "502", "Guatemala"
                    ), ProductItem(8, "gu", "1", "Guam"), ProductItem(
                        8, "gw", "245", "Guinea-bissau"
                    ), ProductItem(8, "gy", "592", "Guyana"), ProductItem(
                        8, "hk", "852", "Hong Kong"
                    ), ProductItem(8, "hn", "504", "Honduras"), ProductItem(
                        8, "hr", "385", "Croatia"
                    ), ProductItem(8, "ht", "509", "Haiti"), ProductItem(
                        8, "hu", "36", "Hungary"
                    ), ProductItem(8, "id", "62", "Indonesia"), ProductItem(
                        8, "ie", "353", "Ireland"
                    ), ProductItem(8, "il", "972", "Israel"), ProductItem(
                        8, "im", "44", "Isle Of Man"
                    ), ProductItem(8, "is", "354", "Iceland"), ProductItem(
                        8, "in", "91", "India"
                    ), ProductItem(8, "io", "246", "British Indian Ocean Territory"), ProductItem(
                        8, "iq", "964", "Iraq"
                    ), ProductItem(
                        8, "ir", "98", "Iran, Islamic Republic Of"
                    ), ProductItem(8, "it", "39", "Italy"), ProductItem(
                        8, "je", "44", "Jersey "
                    ), ProductItem(8, "jm", "1", "Jamaica"), ProductItem(
                        8, "jo", "962", "Jordan"
                    ), ProductItem(8, "jp", "81", "Japan"), ProductItem(
                        8, "ke", "254", "Kenya"
                    ), ProductItem(8, "kg", "996", "Kyrgyzstan"), ProductItem(
                        8, "kh", "855", "Cambodia"
                    ), ProductItem(8, "ki", "686", "Kiribati"), ProductItem(
                        8, "km", "269", "Comoros"
                    ), ProductItem(8, "kn", "1", "Saint Kitts and Nevis"), ProductItem(
                        8, "kp", "850", "North Korea"
                    ), ProductItem(8, "kr", "82", "South Korea"), ProductItem(
                        8, "kw", "965", "Kuwait"
                    ), ProductItem(8, "ky", "1", "Cayman Islands"), ProductItem(
                        8, "kz", "7", "Kazakhstan"
                    ), ProductItem(8, "la", "856", "Lao People's Democratic Republic"), ProductItem(
                        8, "lb", "961", "Lebanon"
                    ), ProductItem(8, "lc", "1", "Saint Lucia"), ProductItem(
                        8, "li", "423", "Liechtenstein"
                    ), ProductItem(8, "lk", "94", "Sri Lanka"), ProductItem(
                        8, "lr", "231", "Liberia"
                    ), ProductItem(8, "ls", "266", "Lesotho"), ProductItem(
                        8, "lt", "370", "Lithuania"
                    ), ProductItem(8, "lu", "352", "Luxembourg"), ProductItem(
                        8, "lv", "371", "Latvia"
                    ), ProductItem(8, "ly", "218", "Libya"), ProductItem(
                        8, "ma", "212", "Morocco"
                    ), ProductItem(8, "mc", "377", "Monaco"), ProductItem(
                        8, "md", "373", "Moldova, Republic Of"
                    ), ProductItem(8, "me", "382", "Montenegro"), ProductItem(
                        8, "mf", "590", "Saint Martin"
                    ), ProductItem(8, "mg", "261", "Madagascar"), ProductItem(
                        8, "mh", "692", "Marshall Islands"
                    ), ProductItem(8, "mk", "389", "Macedonia (FYROM)"), ProductItem(
                        8, "ml", "223", "Mali"
                    ), ProductItem(8, "mm", "95", "Myanmar"), ProductItem(
                        8, "mn", "976", "Mongolia"
                    ), ProductItem(8, "mo", "853", "Macau"), ProductItem(
                        8, "mp", "1", "Northern Mariana Islands"
                    ), ProductItem(8, "mq", "596", "Martinique"), ProductItem(
                        8, "mr", "222", "Mauritania"
                    ), ProductItem(8, "ms", "1", "Montserrat"), ProductItem(
                        8, "mt", "356", "Malta"
                    ), ProductItem(8, "mu", "230", "Mauritius"), ProductItem(
                        8, "mv", "960", "Maldives"
                    ), ProductItem(8, "mw", "265", "Malawi"), ProductItem(
                        8, "mx", "52", "Mexico"
                    ), ProductItem(8, "my", "60", "Malaysia"), ProductItem(
                        8, "mz", "258", "Mozambique"
                    ), ProductItem(8, "na", "264", "Namibia"), ProductItem(
                        8, "nc", "687", "New Caledonia"
                    ), ProductItem(8, "ne", "227", "Niger"), ProductItem(
                        8, "nf", "672", "Norfolk Islands"
                    ), ProductItem(8, "ng", "234", "Nigeria"), ProductItem(
                        8, "ni", "505", "Nicaragua"
                    ), ProductItem(8, "nl", "31", "Netherlands"), ProductItem(
                        8, "no", "47", "Norway"
                    ), ProductItem(8, "np", "977", "Nepal"), ProductItem(
                        8, "nr", "674", "Nauru"
                    ), ProductItem(8, "nu", "683", "Niue"), ProductItem(
                        8, "nz", "64", "New Zealand"
                    ), ProductItem(8, "om", "968", "Oman"), ProductItem(
                        8, "pa", "507", "Panama"
                    ), ProductItem(8, "pe", "51", "Peru"), ProductItem(
                        8, "pf", "689", "French Polynesia"
                    ), ProductItem(8, "pg", "675", "Papua New Guinea"), ProductItem(
                        8, "ph", "63", "Philippines"
                    ), ProductItem(8, "pk", "92", "Pakistan"), ProductItem(
                        8, "pl", "48", "Poland"
                    ), ProductItem(8, "pm", "508", "Saint Pierre And Miquelon"), ProductItem(
                        8, "pn", "870", "Pitcairn Islands"
                    ), ProductItem(8, "pr", "1", "Puerto Rico"), ProductItem(
                        8, "ps", "970", "Palestine"
                    ), ProductItem(8, "pt", "351", "Portugal"), ProductItem(
                        8, "pw", "680", "Palau"
                    ), ProductItem(8, "py", "595", "Paraguay"), ProductItem(
                        8, "qa", "974", "Qatar"
                    ), ProductItem(8, "re", "262", "Réunion"), ProductItem(
                        8, "ro", "40", "Romania"
                    ), ProductItem(8, "rs", "381", "Serbia"), ProductItem(
                        8, "ru", "7", "Russian Federation"
                    ), ProductItem(8, "rw", "250", "Rwanda"), ProductItem(
                        8, "sa", "966", "Saudi Arabia"
                    ), ProductItem(8, "sb", "677", "Solomon Islands"), ProductItem(
                        8, "sc", "248", "Seychelles"
                    ), ProductItem(8, "sd", "249", "Sudan"), ProductItem(
                        8, "se", "46", "Sweden"
                    ), ProductItem(8, "sg", "65", "Singapore"), ProductItem(
                        8, "sh", "290", "Saint Helena, Ascension And Tristan Da Cunha"
                    ), ProductItem(8, "si", "386", "Slovenia"), ProductItem(
                        8, "sk", "421", "Slovakia"
                    ), ProductItem(8, "sl", "232", "Sierra Leone"), ProductItem(
                        8, "sm", "378", "San Marino"
                    ), ProductItem(8, "sn", "221", "Senegal"), ProductItem(
                        8, "so", "252", "Somalia"
                    ), ProductItem(8, "sr", "597", "Suriname"), ProductItem(
                        8, "ss", "211", "South Sudan"
                    ), ProductItem(8, "st", "239", "Sao Tome And Principe"), ProductItem(
                        8, "sv", "503", "El Salvador"
                    ), ProductItem(8, "sx", "1", "Sint Maarten"), ProductItem(
                        8, "sy", "963", "Syrian Arab Republic"
                    ), ProductItem(8, "sz", "268", "Swaziland"), ProductItem(
                        8, "tc", "1", "Turks and Caicos Islands"
                    ), ProductItem(8, "td", "235", "Chad"), ProductItem(
                        8, "tg", "228", "Togo"
                    ), ProductItem(8, "th", "66", "Thailand"), ProductItem(
                        8, "tj", "992", "Tajikistan"
                    ), ProductItem(8, "tk", "690", "Tokelau"), ProductItem(
                        8, "tl", "670", "Timor-leste"
                    ), ProductItem(8, "tm", "993", "Turkmenistan"), ProductItem(
                        8, "tn", "216", "Tunisia"
                    ), ProductItem(8, "to", "676", "Tonga"), ProductItem(
                        8, "tr", "90", "Turkey"
                    ), ProductItem(
                        8, "tt", "1", "Trinidad & Tobago"
                    ), ProductItem(8, "tv", "688", "Tuvalu"), ProductItem(
                        8, "tw", "886", "Taiwan"
                    ), ProductItem(8, "tz", "255", "Tanzania, United Republic Of"), ProductItem(
                        8, "ua", "380", "Ukraine"
                    ), ProductItem(8, "ug", "256", "Uganda"), ProductItem(
                        8, "us", "1", "United States"
                    ), ProductItem(8, "uy", "598", "Uruguay"), ProductItem(
                        8, "uz", "998", "Uzbekistan"
                    ), ProductItem(8, "va", "379", "Holy See (vatican City State)"), ProductItem(
                        8, "vc", "1", "Saint Vincent & The Grenadines"
                    ), ProductItem(8, "ve", "58", "Venezuela, Bolivarian Republic Of"), ProductItem(
                        8, "vg", "1", "British Virgin Islands"
                    ), ProductItem(8, "vi", "1", "US Virgin Islands"), ProductItem(
                        8, "vn", "84", "Vietnam"
                    ), ProductItem(8, "vu", "678", "Vanuatu"), ProductItem(
                        8, "wf", "681", "Wallis And Futuna"
                    ), ProductItem(8, "ws", "685", "Samoa"), ProductItem(
                        8, "xk", "383", "Kosovo"
                    ), ProductItem(8, "ye", "967", "Yemen"), ProductItem(
                        8, "yt", "262", "Mayotte"
                    ), ProductItem(8, "za", "27", "South Africa"), ProductItem(
                        8, "zm", "260", "Zambia"
                    ), ProductItem(8, "zw", "263", "Zimbabwe")
                )
            }

        /**
         * Passes the nullable Int straight to AppUtils.genderLabel and returns its result, so any
         * null handling happens there.
         */
        fun formatNumber(gender: Int?): String {
            return AppUtilsHolder.AppUtils.genderLabel(gender)
        }

        /**
         * Ends the signed-in session by writing null to each stored string key and false to both
         * boolean flags, through the given context rather than any view model's. Because "id"
         * becomes null, userType reports "Anonymous" afterwards. Preference keys not listed here
         * keep their values.
         */
        fun clearSession(context: Context) {
            AppUtilsHolder.AppUtils.setStringPref(context, "id", null)
            AppUtilsHolder.AppUtils.setStringPref(context, "name", null)
            AppUtilsHolder.AppUtils.setStringPref(context, "phone_no", null)
            AppUtilsHolder.AppUtils.setStringPref(context, "GCMUDiuY5a7WvyUNt9n3QztToSHzK7Uj", null)
            AppUtilsHolder.AppUtils.setStringPref(context, "email", null)
            AppUtilsHolder.AppUtils.setStringPref(context, "country_code", null)
            // The login flag is written as false, not null, since it goes through the boolean
            // setter.
            AppUtilsHolder.AppUtils.setBooleanPref(context, "is_login", false)
            AppUtilsHolder.AppUtils.setStringPref(context, "token", null)
            // The session id and its enabled flag on the next line are reset together, so no id is
            // left behind with its flag still true.
            AppUtilsHolder.AppUtils.setStringPref(context, "vto_session_id", null)
            AppUtilsHolder.AppUtils.setBooleanPref(context, "is_vto_session_enabled", false)
        }

        /**
         * Forwards key unchanged to AppUtils.clubName and returns its result.
         */
        fun readValue(key: String): String {
            return AppUtilsHolder.AppUtils.clubName(key)
        }
    }
}
