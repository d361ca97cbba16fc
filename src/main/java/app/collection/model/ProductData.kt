/*
 * Holds one parsed response body: Gson fills each nullable field from the JSON key named in its
 * annotation, and a field stays null when its key is absent. toString, hashCode and equals all
 * cover the same five fields, so two instances are equal when every field matches, with lists
 * compared element by element.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

class ProductData {

    @SerializedName("frames")
    val frames: Frames? = null

    @SerializedName("collections")
    val collections: List<Collection>? = null

    @SerializedName("collaboration")
    val collaboration: Collaboration? = null

    @SerializedName("collab")
    val collab: List<CollabItem?>? = null

    @SerializedName("ribbon_text")
    val ribbonText: List<RibbonText?>? = null

    override fun toString(): String {
        return "Data(frames=$frames, collections=$collections, collaboration=$collaboration, collab=$collab, ribbonText=$ribbonText)"
    }

    override fun hashCode(): Int {
        // A null field adds 0 here through Kotlin's nullable hashCode, so absent sections still
        // hash without failing.
        var result = frames.hashCode()
        result = 31 * result + collections.hashCode()
        result = 31 * result + collaboration.hashCode()
        result = 31 * result + collab.hashCode()
        result = 31 * result + ribbonText.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductData) return false

        if (frames != other.frames) return false
        if (collections != other.collections) return false
        if (collaboration != other.collaboration) return false
        if (collab != other.collab) return false
        if (ribbonText != other.ribbonText) return false

        return true
    }
}
