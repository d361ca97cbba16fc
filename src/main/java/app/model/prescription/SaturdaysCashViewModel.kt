/*
 * Observable state for a cash balance view: balances as Ints, a preformatted text form, and
 * transactions grouped by type.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SaturdaysCashViewModel : BaseObservable() {

    var closingBalance by bind<Int?>(BR.closingBalance, null)
    var saturdaysCash by bind<Int?>(BR.saturdaysCash, null)
    /**
     * Set apart from saturdaysCash; nothing here keeps the two in step.
     */
    var saturdaysCashString by bind<String?>(BR.saturdaysCashString, null)
    var saturdaysCashTypeTransactionViewStates by bind(BR.saturdaysCashTypeTransactionViewStates, arrayListOf<TransactionGroupViewModel>())

}
