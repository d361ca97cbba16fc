/*
 * Describes one virtual try-on image, with its sku, image URL, session id and a fallback flag,
 * mapped from JSON by Gson. When parcelled, fields go in the order sku, imgUrl, sessionId,
 * isFallBackImg, and the private constructor reads them back in that same order using named
 * arguments. The fallback flag is written as a presence int followed by its value.
 */
package com.cyrezo.ui.shop.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VtoImageData ( 
    @SerializedName("sku")
    val sku: String? = null,

    @SerializedName("isFallbackImg")
    val isFallBackImg: Boolean? = false,

    @SerializedName("imgUrl")
    val imgUrl: String? = null,

    @SerializedName("session_id")
    val sessionId: String? = null
) : Parcelable {
    /**
     * A parcel written with a null flag restores null here, not the false default from the primary
     * constructor.
     */
    private constructor(parcel: Parcel) : this(
        sku = parcel.readString(),
        imgUrl = parcel.readString(),
        sessionId = parcel.readString(),
        isFallBackImg = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    // Text and hash follow the field order sku, imgUrl, sessionId, isFallBackImg, not the constructor order.
    override fun toString(): String =
        "VtoImageData(sku=$sku, imgUrl=$imgUrl, sessionId=$sessionId, isFallBackImg=$isFallBackImg)"

    /**
     * Uses the same four properties that the data class equals compares, so equal objects hash
     * alike; nulls add 0, so all-null fields except isFallBackImg=false give 0, 0, 0, then 1237.
     */
    override fun hashCode(): Int {
        var result = sku?.hashCode() ?: 0
        result = result * 31 + (imgUrl?.hashCode() ?: 0)
        result = result * 31 + (sessionId?.hashCode() ?: 0)
        result = result * 31 + (isFallBackImg?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(sku)
            writeString(imgUrl)
            writeString(sessionId)
            // Null writes a single 0; true writes 1 then 1, which is the layout the constructor's
            // takeIf expects.
            if (isFallBackImg == null) { 
                writeInt(0) 
            } else { 
                writeInt(1) 
                writeInt(if (isFallBackImg) 1 else 0) 
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VtoImageData> {
        override fun createFromParcel(parcel: Parcel): VtoImageData {
            return VtoImageData(parcel)
        }

        override fun newArray(size: Int): Array<VtoImageData?> {
            return arrayOfNulls(size)
        }
    }

}
