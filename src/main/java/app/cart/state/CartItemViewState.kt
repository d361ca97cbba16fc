/*
 * Holds one cart line as bindable state; variant and showDivider are plain fields without
 * @get:Bindable, so neither is tied to a BR id.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.cart.model.SuggestedClipOn
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CartItemViewState : BaseObservable() {
        @get:Bindable
        var id: String? by bind(BR.id, null)
        @get:Bindable
        var title: String? by bind(BR.title, null)
        @get:Bindable
        var price: Int? by bind(BR.price, null)

        var variant: SuggestedClipOn? = null
        @get:Bindable
        var size: String? by bind(BR.size, null)
        @get:Bindable
        var imageUrl: String? by bind(BR.imageUrl, null)
        /**
         * added is given null, so it is neither true nor false until something sets it.
         */
        @get:Bindable
        var added: Boolean? by bind(BR.added, null)

        /**
         * Shown under a cart line once a clip-on is attached to it.
         */
        var showDivider: Boolean? = false
    }
