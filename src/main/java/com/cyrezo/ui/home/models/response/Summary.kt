/*
 * Holds one summary entry parsed by Gson from the JSON keys named in the annotations, and lets it
 * travel between Android components as a Parcelable. The secondary constructor reads strings back
 * in exactly the order writeToParcel writes them, so the two lists must change together.
 * toViewState builds the UI model from the private fields and prefixes three of them with a
 * caller-supplied base URL.
 */
package com.cyrezo.ui.home.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cyrezo.ui.home.viewState.SummaryViewState

/**
 * The first six fields are private, so toViewState is the only way other code reaches them.
 */
data class Summary(
    @SerializedName("gif")
    private val gif: String? = null,
    @SerializedName("background")
    private val background: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("introduction")
    private val introduction: String? = null,
    @SerializedName("banner")
    private val banner: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("description_text")
    val descriptionText: String? = null,
    @SerializedName("ribbon_name")
    var ribbonName: String? = null,
    @SerializedName("ribbon_url")
    var ribbonUrl: String? = null,
    @JvmField
    val baseUrl: String? = null
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel with eleven reads in field order: gif, background, title,
     * description, introduction, banner, model, descriptionText, ribbonName, ribbonUrl, baseUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The baseUrl parameter shadows the property of the same name, so the stored baseUrl is
     * ignored here. Model, descriptionText and the ribbon fields are not copied.
     */
    fun toViewState(baseUrl: String?): SummaryViewState {
        return SummaryViewState().also {
            it.title = title
            it.gif = baseUrl?.let { it + gif }.orEmpty()
            it.background = background
            it.description = description
            // Unlike gif, introduction and banner stay null when baseUrl is null.
            it.introduction = baseUrl?.let { it + introduction }
            it.banner = baseUrl?.let { it + banner }
        }
    }

    /**
     * The write order must match the read order in the parcel constructor, or the fields come back
     * shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gif)
        parcel.writeString(background)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(introduction)
        parcel.writeString(banner)
        parcel.writeString(model)
        parcel.writeString(descriptionText)
        parcel.writeString(ribbonName)
        parcel.writeString(ribbonUrl)
        parcel.writeString(baseUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through a static field named CREATOR, so the companion object
     * keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<Summary> {
        override fun createFromParcel(parcel: Parcel): Summary {
            return Summary(parcel)
        }

        /**
         * The framework fills the slots of this array, so it starts all null.
         */
        override fun newArray(size: Int): Array<Summary?> {
            return arrayOfNulls(size)
        }
    }
}
