package com.cyrezo.ui.base.others

import com.google.gson.annotations.SerializedName

/**
 * The "starting from" prices read from the remote-config JSON "starting_price", one per shopping
 * currency. A currency missing from the JSON stays null, and the caller uses its own fallback.
 */
class StartingFromResponse(
    @SerializedName("idr")
    val idr: Int? = null,

    @SerializedName("usd")
    val usd: Int? = null,

    @SerializedName("sgd")
    val sgd: Int? = null
)
