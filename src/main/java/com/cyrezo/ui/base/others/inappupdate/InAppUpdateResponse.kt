/*
 * Holds the in_app_update remote config JSON, with each field null when absent.
 */
package com.cyrezo.ui.base.others.inappupdate

import com.google.gson.annotations.SerializedName

data class InAppUpdateResponse(
    @SerializedName("last_version")
    val lastVersion: Int? = null,
    @SerializedName("force_update_version_diff")
    val forceUpdateVersionDiff: Int? = null
)
