package app.catalogue

import com.google.gson.annotations.SerializedName

/**
 * The sort_by object of a filter request: key names the order (recommended, bestseller,
 * new_arrival, price, rank) and value its direction (asc or desc). An empty key leaves the order
 * to the server.
 */
data class CatalogItem(
    @SerializedName("key")
    var key: String = "",
    @SerializedName("value")
    var value: String = ""
) {
    // Other names the callers use for the same two fields.
    var type: String get() = key; set(value) { key = value }
    var field: String get() = key; set(value) { key = value }
    var sortKey: String get() = key; set(value) { key = value }
    var sortBy: String get() = key; set(value) { key = value }
    var order: String get() = value; set(value) { this.value = value }
    var flowDirection: String get() = value; set(value) { this.value = value }
    var orderBy: String get() = value; set(value) { this.value = value }
}
