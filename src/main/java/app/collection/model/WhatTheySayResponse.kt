/*
 * Wraps the list of items that become influencer cards, plus a message and a status flag, as read
 * from JSON.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

data class WhatTheySayResponse(
    @SerializedName("data")
    val data: List<WhatTheySayResponseItem>? = null,
    @SerializedName("message")
    private val message: String? = null,
    @SerializedName("status")
    private val status: Boolean? = null
)
