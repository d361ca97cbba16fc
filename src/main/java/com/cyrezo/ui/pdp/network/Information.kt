/*
 * Holds an information block parsed by Gson and parcels it as four strings. The fields are written
 * and read back by position, so writeToParcel and createFromParcel must stay in step. key is
 * private but is still parcelled.
 */
package com.cyrezo.ui.pdp.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Information(
		@SerializedName("key")
		private val key: String? = null,

		@SerializedName("label")
		val label: String? = null,

		@SerializedName("description")
		val description: String? = null,

		@SerializedName("image_key")
		val imageKey: String? = null) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags : Int) {
		dest.apply {
			writeString(key)
			writeString(label)
			writeString(description)
			writeString(imageKey)
		}
	}

	companion object CREATOR : Parcelable.Creator<Information> {
		override fun createFromParcel(parcel: Parcel): Information = parcel.run {
				Information(key = readString(), label = readString(),
						description = readString(), imageKey = readString())
		}

		override fun newArray(size: Int): Array<Information?> {
			return arrayOfNulls(size)
		}
	}
}
