package app.cart.model

import com.google.gson.annotations.SerializedName

/**
 * One add-on row of a cart line: the lens (first) or the clip-on (second). type is the add-on
 * category ("PRESCRIPTION…" for prescription lenses); label and note are the lens colour and its
 * note.
 */
data class AddonItem(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("addon_product_sku")
    val sku: String? = null,

    @SerializedName("addon_product_id")
    val addonProductId: String? = null,

    @SerializedName("category")
    val type: String = "",

    @SerializedName("name")
    val title: String? = null,

    @SerializedName("retail_price")
    val price: Int? = null,

    @SerializedName("lense_color_label")
    val label: String? = null,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("frame_code")
    val frameCode: String = "",

    @SerializedName("frame_name")
    val frameName: String = "",

    @SerializedName("lens_type")
    val lensType: String? = null,

    @SerializedName("lens_name")
    val lensName: String? = null,

    @SerializedName("additional_lens")
    val additionalLens: String? = null
)
