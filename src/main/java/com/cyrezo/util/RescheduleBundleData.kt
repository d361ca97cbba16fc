package com.cyrezo.util

import java.io.Serializable

/**
 * What the home try-on order detail hands to the reschedule screen: the appointment and the
 * contact shown above the new date and slot. Serializable, so the nav args carry it in a Bundle.
 */
data class RescheduleBundleData(
    var appointmentId: String? = null,
    var appointmentDate: String? = null,
    var name: String? = null,
    var location: String? = null,
    var phoneNumber: String? = null
) : Serializable
