package app.catalogue

import com.google.gson.annotations.SerializedName

/**
 * HashSet fields drop duplicate values and serialize as JSON arrays in no fixed order.
 */
data class GetCatalogueFilteredProductRequest(
    @SerializedName("fit")
    var fit: HashSet<String> = HashSet(),

    @SerializedName("face_shape")
    val faceShape: ArrayList<String> = ArrayList(),


    @SerializedName("material")
    var material: HashSet<String> = HashSet(),


    @SerializedName("color")
    var color: HashSet<String> = HashSet(),



    @SerializedName("gender")
    val gender: ArrayList<String> = ArrayList(),



    @SerializedName("price")
    var price: Price = Price(),

    @SerializedName("prices")
    var prices: ArrayList<String> = ArrayList(),

    @SerializedName("is_special_collaboration")
    var isSpecialCollaboration: Boolean? = false,


    @SerializedName("frame_shape")
    var frameShape: HashSet<String> = HashSet(),

    @SerializedName("sort_by")
    var sortBy: CatalogItem = CatalogItem(),

    @SerializedName("page")
    var page: Int = 1,


    @SerializedName("product_category")
    var productCategory: Int = 1,

    @SerializedName("collection")
    var collection: String = "",

    @SerializedName("vto_session_id")
    var vtoSessionId: String = "",

    @SerializedName("collaborations")

    var collaborations: HashSet<String> = HashSet(),

    @SerializedName("exclude_collection")

    var excludeCollection: ArrayList<String> = ArrayList<String>(),



    ) {


    @Transient
    var transientSet1: HashSet<String> =  HashSet()

    @Transient
    var transientSet2: HashSet<String> =  HashSet()

    @Transient
    var transientSet3: HashSet<String> =  HashSet()

    @Transient
    var transientSet4: HashSet<String> =  HashSet()

    @Transient
    var transientSet5: HashSet<String> =  HashSet()




    @Transient
    var transientPrice: Price =  Price()

    @Transient
    var transientSortBy: CatalogItem =  CatalogItem()

    @Transient
    var transientLabel: String = ""


    @Transient
    var initialized: Boolean = true



    /**
     * Assigns fresh collections instead of clearing them, so other references to the old sets keep
     * their contents. faceShape, gender, isSpecialCollaboration, vtoSessionId and
     * excludeCollection are left as they are.
     */
    fun reset() {
        fit = HashSet()
        material = HashSet()
        color = HashSet()
        frameShape = HashSet()
        sortBy = CatalogItem()
        price = Price()
        prices = ArrayList()
        page = 1
        productCategory = 1
        collection = ""
        initialized = true
        collaborations = HashSet()
        transientSet1 = HashSet()
        transientSet2 = HashSet()
        transientSet3 = HashSet()
        transientSet4 = HashSet()
        transientSet5 = HashSet()
        transientPrice = Price()
        transientSortBy = CatalogItem()
        transientLabel = ""
    }
}
