/*
 * Holds four bound flags for the narrow, medium, wide and extra wide size options, each starting
 * as false through bind.
 */
package app.product

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SizeFilterViewState : BaseObservable() {
    var showNarrow: Boolean? by bind<Boolean?>(BR.showNarrow, false)
    var showMedium: Boolean? by bind<Boolean?>(BR.showMedium, false)
    var showWide: Boolean? by bind<Boolean?>(BR.showWide, false)
    var showExtraWideOption: Boolean? by bind<Boolean?>(BR.showExtraWideOption, false)
}
