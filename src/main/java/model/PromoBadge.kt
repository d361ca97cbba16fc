package model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.enums.ProductCategory
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import kotlin.reflect.KProperty

/**
 * The "view more" tile closing a home row: its label, and the listing a tap on it opens. The
 * generated binding reads the label through labelDelegate and [delegatedProperties].
 */
class PromoBadge(
    text: StringResource? = null,
    var category: ProductCategory? = null
) : BaseObservable() {
    @JvmField
    val labelDelegate = bind(BR.text, text)
    @get:Bindable
    var text: StringResource? by labelDelegate

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(PromoBadge::text)
    }
}
