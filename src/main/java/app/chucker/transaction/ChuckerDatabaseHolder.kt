package app.chucker.transaction

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

/**
 * Carries the database as a single constructor value.
 */
class ChuckerDatabaseHolder(
    val database: ChuckerDatabase
)
