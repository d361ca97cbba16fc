/*
 * Deletes every stored throwable record through the throwable DAO, and throws
 * IllegalStateException if ChannelBuilder.throwableHolder is still null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package main

import repository.ChannelBuilder

// Clears all stored errors
class ClearThrowablesAction {

    suspend operator fun invoke() {
        val throwableRepository = checkNotNull(ChannelBuilder.throwableHolder) {
            "You can't access the throwable repository if you don't initialize it!"
        }
        throwableRepository.database.throwableDao().deleteAll()
    }
}
