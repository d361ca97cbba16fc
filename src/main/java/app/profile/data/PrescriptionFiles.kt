package app.profile.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one prescription file, holding its name and mimetype, both nullable.
 */
data class PrescriptionFiles(

	@field:SerializedName("fileName")
	val fileName: String? = null,

	@field:SerializedName("mimetype")
	val mimetype: String? = null
)
