/*
 * Tells the list diff that two country code entries are the same item when their ids match,
 * whatever else differs.
 */
package app.ui.adapters2

import com.cyrezo.ui.loginRegister.viewState.CountryCodeNumberViewState

object CountryCodeDiffCallback : Function2<CountryCodeNumberViewState, CountryCodeNumberViewState, Boolean> {
    override fun invoke(oldItem: CountryCodeNumberViewState, newItem: CountryCodeNumberViewState): Boolean {
        return oldItem.id == newItem.id
    }
}
