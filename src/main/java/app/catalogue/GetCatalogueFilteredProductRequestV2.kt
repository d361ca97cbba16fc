/*
 * Carries a subset of GetCatalogueFilteredProductRequest's filter keys as a read-only value. Every
 * property except vtoSessionId is val, and price uses PriceV2. It has no page, prices,
 * exclude_collection or page_size keys and no transient state. Changing a filter means copy(),
 * which shares the sets and lists with the original.
 */
package app.catalogue

import com.google.gson.annotations.SerializedName

data class GetCatalogueFilteredProductRequestV2(
    @SerializedName("fit")
    val fit: HashSet<String> = HashSet(),

    @SerializedName("face_shape")
    val faceShape: ArrayList<String> = ArrayList(),


    @SerializedName("material")
    val material: HashSet<String> = HashSet(),


    @SerializedName("color")
    val color: HashSet<String> = HashSet(),



    @SerializedName("gender")
    val gender: ArrayList<String> = ArrayList(),



    @SerializedName("price")
    val price: PriceV2 = PriceV2(),


    @SerializedName("is_special_collaboration")
    val isSpecialCollaboration: Boolean? = false,


    @SerializedName("frame_shape")
    val frameShape: HashSet<String> = HashSet(),

    @SerializedName("sort_by")
    val sortBy: CatalogItem = CatalogItem(),


    @SerializedName("product_category")
    val productCategory: Int = 1,

    @SerializedName("collection")
    val collection: String = "",

    @SerializedName("vto_session_id")
    var vtoSessionId: String = "",

    @SerializedName("collaborations")
    val collaborations: HashSet<String> = HashSet(),

) {


}
