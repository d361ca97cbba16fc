/*
 * Observable state for one transaction row: the type as a title resource and as a raw string,
 * description, image URL, item name and extra text, order number, cash amount and add-on total.
 */
package app.model.prescription

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import model.StringResource

class TransactionItemViewModel : BaseObservable() {

    var transactionTypeTitle by bind<StringResource?>(BR.transactionTypeTitle, null)
    /**
     * Bindable is placed on the getter because the property is delegated.
     */
    @get:Bindable
    var transactionType by bind<String?>(BR.transactionType, null)
    var description by bind<String?>(BR.description, null)
    var imageUrl by bind<String?>(BR.imageUrl, null)
    var itemName by bind<String?>(BR.itemName, null)
    var itemExtraText by bind<String?>(BR.itemExtraText, null)
    var orderNo by bind<String?>(BR.orderNo, null)
    var saturdaysCash by bind<Int?>(BR.saturdaysCash, null)
    var totalItemsAddons by bind<String?>(BR.totalItemsAddons, null)

}
