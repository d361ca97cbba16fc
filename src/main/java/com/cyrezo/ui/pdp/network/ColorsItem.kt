/*
 * Holds one lens colour choice parsed by Gson and carries it through a Parcel as four strings. The
 * strings are read back by position, with no names or flags, so writeToParcel and createFromParcel
 * must keep the same field order.
 */
package com.cyrezo.ui.pdp.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ColorsItem(

	@SerializedName("lense_color_label")
	val lenseColorLabel: String? = null,

	@SerializedName("lense_color_code")
	val lenseColorCode: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("image_key")
	val imageKey: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags : Int) {
		dest.apply {
			writeString(lenseColorLabel)
			writeString(lenseColorCode)
			writeString(description)
			writeString(imageKey)
		}
	}

	companion object CREATOR : Parcelable.Creator<ColorsItem> {
		/**
		 * Named arguments are evaluated in the order they are written, so these four reads follow
		 * the write order.
		 */
		override fun createFromParcel(parcel: Parcel): ColorsItem = parcel.run {
				ColorsItem(lenseColorLabel = readString(), lenseColorCode = readString(),
						description = readString(), imageKey = readString())
		}

		override fun newArray(size: Int): Array<ColorsItem?> {
			return arrayOfNulls(size)
		}
	}
}
