/*
 * Holds a file's name and mime type as read by Gson.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

data class UrlsItem(

	@SerializedName("fileName")
	val fileName: String? = null,

	@SerializedName("mimetype")
	val mimetype: String? = null
)
