@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package repository

import android.content.Context
import app.chucker.transaction.ChuckerDatabaseHolder
import app.chucker.transaction.TransactionRepository
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

/**
 * Holds the network inspector's repositories; both stay null until [initialize] has opened
 * their database.
 */
object ChannelBuilder {

    var transactionRepository: TransactionRepository? = null
        private set

    var throwableHolder: ChuckerDatabaseHolder? = null
        private set

    /**
     * Opens the inspector's database once and builds the repositories over it; later calls keep
     * the repositories already built.
     */
    fun initialize(context: Context) {
        if (transactionRepository == null || throwableHolder == null) {
            val database = ChuckerDatabase.create(context.applicationContext)
            transactionRepository = TransactionRepository(database)
            throwableHolder = ChuckerDatabaseHolder(database)
        }
    }
}
