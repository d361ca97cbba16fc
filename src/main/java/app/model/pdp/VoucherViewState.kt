/*
 * Models one voucher card for data binding: the code, title, icon and two more-info texts start
 * empty, and the three color values start null.
 */
package app.model.pdp

import com.cyrezo.BR
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

class VoucherViewState : BaseObservable() {

    @get:Bindable
    var voucherCode: String? by bind(BR.voucherCode, "")

    @get:Bindable
    var title: String? by bind(BR.title, "")
    
    @get:Bindable
    var icon: String? by bind(BR.icon, "")

    @get:Bindable
    var moreInfo: String? by bind(BR.moreInfo, "")

    @get:Bindable
    var moreInfoWithUnderline: String? by bind(BR.moreInfoWithUnderline, "")

    @get:Bindable
    var borderColor: Int? by bind(BR.borderColor, null)

    @get:Bindable
    var backgroundColor: Int? by bind(BR.backgroundColor, null)

    @get:Bindable
    var textColor: Int? by bind(BR.textColor, null)

    /**
     * Plain String outside bind, so it has no BR id and no Bindable mark.
     */
    var voucherText = ""
}
