/*
 * One transaction group: its title resource, raw type string and item view models, and each
 * instance starts with its own empty list.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import model.StringResource

class TransactionGroupViewModel : BaseObservable() {
    var title by bind<StringResource?>(BR.title, null)
    var transactionViewState by bind(BR.transactionViewState, arrayListOf<TransactionItemViewModel>())
    var transactionType by bind<String?>(BR.transactionType, null)
}
