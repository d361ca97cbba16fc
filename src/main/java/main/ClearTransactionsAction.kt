/*
 * Deletes every stored transaction record through the transaction DAO, and throws
 * IllegalStateException if ChannelBuilder.transactionRepository is still null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package main

import repository.ChannelBuilder

// Clears all stored transactions
class ClearTransactionsAction {

    suspend operator fun invoke() {
        val transactionRepository = checkNotNull(ChannelBuilder.transactionRepository) {
            "You can't access the transaction repository if you don't initialize it!"
        }
        transactionRepository.database.transactionDao().deleteAll()
    }
}
