package com.cyrezo.util

/**
 * Fixed strings more than one screen links to.
 */
object StringUtil {
    /**
     * The store's WhatsApp chat, the same address the try-on WhatsApp sheet opens.
     */
    const val WHATS_APP_DEEP_LINK = "https://api.whatsapp.com/send/?phone=10000000000&text&type=phone_number&app_absent=0"
}
