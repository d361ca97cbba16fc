/*
 * Holds one lens option parsed by Gson, with optional nested child options, an information block
 * and colour choices. toDisplayModel turns this tree into LensOption and LensCategory display
 * objects by recursing through childs. The item can also travel in a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, with a 0/1 presence flag
 * before each nullable number, boolean, object or list, so a field added to one must go in the
 * same place in the other.
 */
package com.cyrezo.ui.pdp.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.model.pdp.LensCategory
import app.model.pdp.LensOption

data class ChildsItem(

	@SerializedName("country_code")
	private val countryCode: String? = null,

	@SerializedName("amount")
	val amount: Int? = null,

	@SerializedName("turboly_id")
	var turbolyId: String? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("label")
	var label: String? = null,

	@SerializedName("optional_description")
	private val optionalDescription: String? = null,

	@SerializedName("sku")
	var sku: String? = null,

	@SerializedName("childs")
	var childs: List<ChildsItem>? = null,

	@SerializedName("key")
	val key: String? = null,

	@SerializedName("currency_code")
	private val currencyCode: String? = null,

	@SerializedName("is_child")
	private val isChild: Boolean? = null,

	@SerializedName("information")
	var information: Information? = null,

	@SerializedName("colors")
	val colors: List<ColorsItem>? = null
) : Parcelable {

	/**
	 * The prescription chosen for this lens, when the lens is added with one; not parcelled.
	 */
	var prescriptionId: String? = null

	/**
	 * Neither field is in the JSON or the parcel; toDisplayModel copies displayName into colorUrl
	 * and subtitle into parentKeyText.
	 */
	var displayName: String? = null
	var subtitle: String? = null

	// Builds the lens option for this item; non-empty children become a nested category.
	fun toDisplayModel(parentKey: String?): LensOption {
		return LensOption().apply {
			this.key = this@ChildsItem.key
			this.parentKey = parentKey
			this.label = this@ChildsItem.label
			this.description = this@ChildsItem.description
			this.price = amount
			this.labelText = sku
			this.parentKeyText = this@ChildsItem.subtitle
			this.colorUrl = displayName
			this@ChildsItem.information?.let {
				this.hasInformation = true
				this.information = it
			}
			// A null or empty childs list leaves lensViewState unset. Each child gets this item's
			// key as its parentKey, so key "A" with two children gives a category of two options
			// whose parentKey is "A", and deeper levels recurse the same way.
			this@ChildsItem.childs?.takeIf { it.isNotEmpty() }?.let { childs ->
				this.lensViewState = LensCategory().apply {
					this.description = this@ChildsItem.description
					this.showParent = false
					this.subLensTypes = childs.mapTo(ArrayList()) { it.toDisplayModel(this@ChildsItem.key) }
				}
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags : Int) {
		dest.apply {
			writeString(countryCode)
			// A nullable Int is written as a 0 flag alone for null, or 1 followed by the value, so
			// amount 250 writes 1, 250.
			if (amount == null) writeInt(0) else {
				writeInt(1)
				writeInt(amount)
			}
			writeString(turbolyId)
			writeString(description)
			writeString(label)
			writeString(optionalDescription)
			writeString(sku)
			// Children are written depth first: the flag, the count, then each child's full record
			// including its own children, all before key.
			if (childs == null) writeInt(0) else {
				writeInt(1)
				writeInt(childs!!.size)
				childs!!.forEach { it.writeToParcel(this, flags) }
			}
			writeString(key)
			writeString(currencyCode)
			if (isChild == null) writeInt(0) else {
				writeInt(1)
				// The Boolean itself is written as an Int: 1 for true, 0 for false.
				writeInt(if(isChild) 1 else 0)
			}
			if (information == null) writeInt(0) else {
				writeInt(1)
				information!!.writeToParcel(this, flags)
			}
			if (colors == null) writeInt(0) else {
				writeInt(1)
				writeInt(colors.size)
				colors.forEach { it.writeToParcel(this, flags) }
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<ChildsItem> {
		override fun createFromParcel(parcel: Parcel): ChildsItem {
			return parcel.run {
					val countryCode = readString()
					val amount = if (readInt() == 0) null else readInt()
					val turbolyId = readString()
					val description = readString()
					val label = readString()
					val optionalDescription = readString()
					val sku = readString()
					// Each child is read by calling createFromParcel again, which takes the nested
					// records in the depth-first order they were written.
					val childs = if (readInt() == 0) null else mutableListOf<ChildsItem>().apply {
						val size = readInt()
						for (i in 0 until size) {
							add(ChildsItem.createFromParcel(parcel))
						}
					}
					val key = readString()
					val currencyCode = readString()
					val isChild = if(readInt() == 0) null else readInt() != 0
					// Kotlin evaluates arguments left to right, so information is read before
					// colors here, which matches the write order after isChild.
					ChildsItem(countryCode = countryCode, amount = amount, turbolyId = turbolyId, description = description, label = label,
							optionalDescription = optionalDescription, sku = sku, childs = childs, key = key, currencyCode = currencyCode,
							isChild = isChild, information = if (readInt() == 0) null else Information.createFromParcel(this),
							colors = if (readInt() == 0) null else mutableListOf<ColorsItem>().apply {
								// The range end is evaluated once, so this readInt takes the
								// colour count before the loop reads each ColorsItem.
								for (i in 0 until readInt()) {
									add(ColorsItem.createFromParcel(this@run))
								}
							})
				}
		}

		override fun newArray(size: Int): Array<ChildsItem?> {
			return arrayOfNulls(size)
		}
	}
}
