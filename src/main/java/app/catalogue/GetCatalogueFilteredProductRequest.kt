/*
 * Holds the catalogue filter query that Gson writes as a request body, plus in-memory state the
 * screens keep beside it. Gson sends the constructor properties and pageSize under their JSON
 * keys, and skips every @Transient field. The alias properties have no storage of their own: each
 * reads or writes one underlying field, so several names share one value. reset() returns most
 * fields to their starting values.
 */
package app.catalogue

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy cover only these constructor properties.
 * equals ignores every body property, including pageSize, session and the backups, and copy
 * returns them at their defaults. copy also shares the same set and list instances instead of
 * cloning them.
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




    /**
     * Starts as Price(), that is min 0 and max Int.MAX_VALUE, which matches the live price default
     * and what reset() restores.
     */
    @Transient
    var transientPrice: Price =  Price()

    @Transient
    var transientSortBy: CatalogItem =  CatalogItem()

    @Transient
    var transientLabel: String = ""


    /**
     * Starts true and reset() sets it true again; no code in this class sets it false.
     */
    @Transient
    var initialized: Boolean = true

    /** Products per page; left null the server uses its own page size (Gson drops nulls). */
    @SerializedName("page_size")
    var pageSize: Int? = null

    /**
     * Which MainViewModel session this request belongs to: VTO carries the try-on session id, NORMAL
     * does not.
     */
    enum class Session { VTO, NORMAL }

    /**
     * Only the secondary constructor sets this; the primary constructor and copy() leave it
     * NORMAL.
     */
    @Transient
    var session: Session = Session.NORMAL

    /** Set while the catalogue shows a filter another screen saved, rather than its own. */
    @Transient
    var isSpecialFilter: Boolean = false

    /**
     * Delegates to the primary constructor with every default (page 1, category 1, empty
     * collections, Price() spanning 0 to Int.MAX_VALUE), then stores the session.
     */
    constructor(session: Session) : this() {
        this.session = session
    }

    // The catalogue screens name the same fields differently: the plural names are the live
    // selections, the backup names the copies kept while the filter sheet is open (transientSet1
    // collaborations, 2 fits, 3 colors, 4 materials, 5 frame shapes; transientLabel the collection).
    var fits: HashSet<String> get() = fit; set(value) { fit = value }
    var materials: HashSet<String> get() = material; set(value) { material = value }
    var colors: HashSet<String> get() = color; set(value) { color = value }
    var frameShapes: HashSet<String> get() = frameShape; set(value) { frameShape = value }
    var priceRange: Price get() = price; set(value) { price = value }
    var productCategoryType: Int get() = productCategory; set(value) { productCategory = value }
    /**
     * Writing keyword sets vtoSessionId, so its value is sent under vto_session_id.
     */
    var keyword: String get() = vtoSessionId; set(value) { vtoSessionId = value }
    /**
     * Gson sends filterKey's contents under the prices key.
     */
    var filterKey: ArrayList<String> get() = prices; set(value) { prices = value }
    /**
     * Gson sends lenses' contents under the exclude_collection key.
     */
    var lenses: ArrayList<String> get() = excludeCollection; set(value) { excludeCollection = value }
    var backupCollaborations: HashSet<String> get() = transientSet1; set(value) { transientSet1 = value }
    var backupFits: HashSet<String> get() = transientSet2; set(value) { transientSet2 = value }
    var backupColors: HashSet<String> get() = transientSet3; set(value) { transientSet3 = value }
    var backupMaterials: HashSet<String> get() = transientSet4; set(value) { transientSet4 = value }
    var backupFrameShapes: HashSet<String> get() = transientSet5; set(value) { transientSet5 = value }
    // CatalogInnerViewModel and CatalogInnerFragment name the collaboration and fit backups previous*.
    var previousCollaborations: HashSet<String> get() = transientSet1; set(value) { transientSet1 = value }
    /**
     * previousFit, backupFits and selectedFits are all the same transientSet2.
     */
    var previousFit: HashSet<String> get() = transientSet2; set(value) { transientSet2 = value }
    var backupPriceRange: Price get() = transientPrice; set(value) { transientPrice = value }
    var backupSortBy: CatalogItem get() = transientSortBy; set(value) { transientSortBy = value }
    var backupCollection: String get() = transientLabel; set(value) { transientLabel = value }

    // ShopCatalogFragment's names: the live collection and collaborations, the flag as a plain
    // Boolean, and selected* for the backups.
    var collectionCode: String get() = collection; set(value) { collection = value }
    /**
     * The getter turns a null flag into false. The setter always stores true or false, so after
     * any write the key is never omitted.
     */
    var specialCollaboration: Boolean get() = isSpecialCollaboration == true; set(value) { isSpecialCollaboration = value }
    var shapes: HashSet<String> get() = frameShape; set(value) { frameShape = value }
    var collabs: HashSet<String> get() = collaborations; set(value) { collaborations = value }
    var sortOrder: CatalogItem get() = sortBy; set(value) { sortBy = value }
    var selectedCollection: String get() = transientLabel; set(value) { transientLabel = value }
    var selectedCollabs: HashSet<String> get() = transientSet1; set(value) { transientSet1 = value }
    var selectedFits: HashSet<String> get() = transientSet2; set(value) { transientSet2 = value }
    var selectedColors: HashSet<String> get() = transientSet3; set(value) { transientSet3 = value }
    var selectedMaterials: HashSet<String> get() = transientSet4; set(value) { transientSet4 = value }
    var selectedShapes: HashSet<String> get() = transientSet5; set(value) { transientSet5 = value }
    var selectedPrice: Price get() = transientPrice; set(value) { transientPrice = value }
    var selectedSortOrder: CatalogItem get() = transientSortBy; set(value) { transientSortBy = value }



    /**
     * Restores the starting values by assigning fresh collections and objects rather than clearing
     * the old ones, so a set a caller kept a reference to still holds the earlier choices.
     * faceShape, gender, isSpecialCollaboration, vtoSessionId, excludeCollection, pageSize,
     * session and isSpecialFilter are left as they are.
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
        // The backups are cleared too, so a later restore from them yields empty sets, Price() and
        // CatalogItem().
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
