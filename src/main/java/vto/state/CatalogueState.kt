/*
 * Data-binding state for the catalogue screen, where every property but items delegates to bind
 * with its BR id and an initial value.
 */
package vto.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import app.filter.options.ProductViewState

class CatalogueState : BaseObservable() {

    @get:Bindable
    var catalogueItemList: ArrayList<ProductViewState> by bind(BR.catalogueItemList, arrayListOf())


    /**This variable helps the catalogue know we are in Share Catalogue mode*/
    @get:Bindable
    var initShareMode: Boolean by bind(BR.initShareMode, false)
    var shareNote: String by bind(BR.shareNote,"")
    var btnContinueImageDrawableViewState:DrawableViewState by bind(BR.btnContinueImageDrawableViewState, DrawableViewState(R.drawable.bg_button_899db1_round50))
    /**
     * Plain field, not delegated to bind, so it is kept apart from catalogueItemList and starts as
     * its own empty list.
     */
    var items:ArrayList<ProductViewState> = arrayListOf()
    var enableCheckbox: Boolean by bind(BR.enableCheckbox,  true)
    var drawableBackState:DrawableViewState by bind(BR.drawableBackState,
        DrawableViewState(R.drawable.ic_arrow_back),
    )
}
