/*
 * Reads Chucker's stored HTTP transactions through its DAO and exposes them as LiveData. A single
 * transaction is relayed through a MediatorLiveData that drops updates whose content is unchanged.
 * Searches turn their inputs into %-wildcard patterns before the DAO query.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.chucker.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

class TransactionRepository(val database: ChuckerDatabase) {

    /**
     * The stored transaction; a new value is passed on only when its content changed.
     */
    fun getTransaction(transactionId: Long): MediatorLiveData<HttpTransaction?> =
        MediatorLiveData<HttpTransaction?>().also { result ->
            result.addSource(database.transactionDao().getById(transactionId)) { transaction ->
                if (result.value == null || !ContentEqualityComparator(result.value, transaction)) {
                    // The first emission always passes; later ones pass only when the content
                    // differs, so observers are not notified again for an identical row.
                    result.value = transaction
                }
            }
        }

    fun searchTransactions(
        endingQuery: String,
        query: String
    ): LiveData<List<HttpTransactionTuple>> {
        // Example: endingQuery "/login" becomes "%/login", matching values that end with it.
        val wildCardQuery = "%" + endingQuery
        // An empty query becomes a lone "%", which matches everything.
        val wildCardSearch = if (query.isNotEmpty()) "%$query%" else "%"
        // The search text is matched against the path and the GraphQL operation name alike.
        return database.transactionDao().getFilteredTuples(
            wildCardQuery,
            wildCardSearch,
            wildCardSearch
        )
    }

}
