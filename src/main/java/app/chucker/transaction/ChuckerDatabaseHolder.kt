/*
 * Wraps a ChuckerDatabase; the file-level suppressions let this code name Chucker's internal
 * database type from outside that library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.chucker.transaction

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

class ChuckerDatabaseHolder(
    val database: ChuckerDatabase
)
