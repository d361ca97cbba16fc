package app.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR

import com.cyrezo.ui.base.others.bind

/**
 * Constructor takes non-null code and name, but the properties still accept null once set
 * afterwards.
 */
class ProductItem(id: String? = null, code: String = "", name: String = "") : BaseObservable() {
    @get:Bindable
    var id: String? by bind(BR.id, id)

    @get:Bindable
    var code: String? by bind(BR.code, code)

    @get:Bindable
    var name: String? by bind(BR.name, name)

    var number: String? by bind(BR.number, "")

    /**
     * A country of the calling-code list: the visibility its row's selection mark starts with
     * (View.GONE), its two-letter code (kept as id), its calling code and its name.
     */
    constructor(visibility: Int, shortName: String, code: String, name: String) : this(shortName, code, name) {
        this.visibility = visibility
    }

    var visibility: Int = 0

    /**
     * The two-letter code of a country entry.
     */
    val shortName: String?
        get() = id
}
