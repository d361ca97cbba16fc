/*
 * Maps a message object holding an en string and an id; the id is typed Any, so it takes whatever
 * JSON value arrives.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

data class Message(

    @SerializedName("en")
    var en:String?=null,
    @SerializedName("id")
    var id : Any ?= null
)
