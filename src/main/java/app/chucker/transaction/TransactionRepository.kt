package app.chucker.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.chucker.data.HttpTransactionTuple
import app.chucker.livedata.mapNullable
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

class TransactionRepository(val database: ChuckerDatabase) {

    fun getTransaction(transactionId: Long): MediatorLiveData<HttpTransaction?> =
        database.d().a(transactionId)
            .mapNullable(ContentEqualityComparator)

    fun searchTransactions(
        endingQuery: String,
        query: String
    ): LiveData<List<HttpTransactionTuple>> {
        // Leading wildcard only, so this matches values ending in endingQuery, e.g. "/users" gives
        // "%/users".
        val wildCardQuery = "%" + endingQuery
        // An empty query becomes a lone "%", which matches anything; otherwise "abc" becomes
        // "%abc%".
        val wildCardSearch = if (query.isNotEmpty()) "%$query%" else "%"
        return database.d().e(
            wildCardQuery,
            wildCardSearch
        )
    }

}
