package main

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import entity.HttpThrowableTuple
import entity.HttpTransactionTuple
import repository.ChannelBuilder

/**
 * The throwables property is read eagerly, so constructing this model fails with
 * IllegalStateException if the throwable holder is null.
 */
class SearchViewModel2 : ViewModel() {

    // The query specifies the transaction list to filter as search results
    val query = MutableLiveData("")
    // For the searched transactions; a blank query lists all of them,
    // a digits-only query is passed as the first search argument, any other as the second
    val searchResults: LiveData<List<HttpTransactionTuple>> = query.switchMap {
        // Checked on every query change, so a null repository fails on that emission and not at
        // construction.
        val transactionRepository = checkNotNull(ChannelBuilder.transactionRepository) {
            "You can't access the transaction repository if you don't initialize it!"
        }
        when {
            it.isNullOrBlank() -> transactionRepository.database.transactionDao().getAllTransactions()
            // For example, "123" is passed as the first argument. "12a" or "abc" is passed as the
            // second.
            TextUtils.isDigitsOnly(it) -> transactionRepository.searchTransactions(it, "")
            else -> transactionRepository.searchTransactions("", it)
        }
    }
    // For all errors
    val throwables: LiveData<List<HttpThrowableTuple>> = checkNotNull(ChannelBuilder.throwableHolder) {
        "You can't access the throwable repository if you don't initialize it!"
    }.database.throwableDao().getAllThrowables()
}
