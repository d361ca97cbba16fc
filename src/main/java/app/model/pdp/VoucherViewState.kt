package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

class VoucherViewState : BaseObservable() {

    /**
     * Text fields are bound with "" while the color fields are bound with null.
     */
    @Bindable
    var voucherCode: String? by bind(BR.voucherCode, "")

    @Bindable
    var title: String? by bind(BR.title, "")
    
    @Bindable
    var icon: String? by bind(BR.icon, "")

    @Bindable
    var moreInfo: String? by bind(BR.moreInfo, "")

    @Bindable
    var moreInfoWithUnderline: String? by bind(BR.moreInfoWithUnderline, "")

    @Bindable
    var borderColor: Int? by bind(BR.borderColor, null)

    @Bindable
    var backgroundColor: Int? by bind(BR.backgroundColor, null)

    @Bindable
    var textColor: Int? by bind(BR.textColor, null)

    /**
     * Plain field; changing it notifies no observer.
     */
    var voucherText = ""
}
