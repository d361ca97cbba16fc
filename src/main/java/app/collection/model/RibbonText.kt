/*
 * Holds a ribbon text record with an id, name, description, a Summary, two timestamps, a numeric
 * status and a collection-text flag. Only summary is public; the other fields are private and
 * serve only toString, equals and hashCode. Callers therefore reach the content only through
 * summary.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName
import com.cyrezo.ui.home.models.response.Summary

class RibbonText {
    /**
     * The property is named identifier, but both the JSON key and the toString label use id.
     */
    @SerializedName("id")
    private var identifier: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("description")
    private var description: String? = null

    /**
     * Starts as an empty Summary so a response without the key still has a summary. An explicit
     * null in the JSON overwrites it with null, so readers must still handle null.
     */
    @SerializedName("summary")
    var summary: Summary? = Summary()

    /**
     * Both timestamps stay as raw strings; nothing here parses or orders them.
     */
    @SerializedName("created_at")
    private var createdAt: String? = null

    @SerializedName("updated_at")
    private var updatedAt: String? = null

    @SerializedName("status")
    private var status: Int? = null

    /**
     * A boxed Boolean, so unlike a primitive flag it is null when the key is missing.
     */
    @SerializedName("is_collection_text")
    private var collectionText: Boolean? = null

    override fun toString(): String {
        return "RibbonText(id=$identifier, name=$name, description=$description, summary=$summary, " +
            "createdAt=$createdAt, updatedAt=$updatedAt, status=$status, isCollectionText=$collectionText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RibbonText) return false
        if (this.identifier != other.identifier) return false
        if (this.name != other.name) return false
        if (this.description != other.description) return false
        if (this.summary != other.summary) return false
        if (this.createdAt != other.createdAt) return false
        if (this.updatedAt != other.updatedAt) return false
        if (this.status != other.status) return false
        if (this.collectionText != other.collectionText) return false
        return true
    }

    /**
     * Folds all eight fields in declaration order, multiplying by 31 each step. summary
     * contributes its own hashCode, or 0 when a JSON null has cleared it.
     */
    override fun hashCode(): Int {
        var result = this.identifier?.hashCode() ?: 0
        result = 31 * result + (this.name?.hashCode() ?: 0)
        result = 31 * result + (this.description?.hashCode() ?: 0)
        result = 31 * result + (this.summary?.hashCode() ?: 0)
        result = 31 * result + (this.createdAt?.hashCode() ?: 0)
        result = 31 * result + (this.updatedAt?.hashCode() ?: 0)
        result = 31 * result + (this.status?.hashCode() ?: 0)
        result = 31 * result + (this.collectionText?.hashCode() ?: 0)
        return result
    }
}
