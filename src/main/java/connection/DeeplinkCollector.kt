package connection

/**
 * The pool's clean-up task, named [name]: it drops leaked calls and evicts the connection idle the
 * longest once it has been idle too long or there are too many idle connections.
 */
class DeeplinkCollector(private val pool: ConnectionPool, val name: String) {

    /**
     * Runs one clean-up pass at [now] and returns how many nanoseconds to wait before the next
     * pass, or -1 when the pool is empty and no further pass is needed.
     */
    fun runOnce(now: Long): Long {
        var inUseCount = 0
        var idleCount = 0
        var longestIdleConnection: RealConnection? = null
        var longestIdleDurationNs = Long.MIN_VALUE

        for (connection in pool.connections) {
            synchronized(connection) {
                if (pool.pruneLeakedAllocations(connection, now) > 0) {
                    inUseCount++
                } else {
                    idleCount++
                    val idleDurationNs = now - connection.idleAtNanos
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleDurationNs = idleDurationNs
                        longestIdleConnection = connection
                    }
                }
            }
        }

        return when {
            longestIdleConnection != null &&
                (longestIdleDurationNs >= pool.keepAliveDurationNs || idleCount > pool.maxIdleConnections) -> {
                val connection = longestIdleConnection!!
                synchronized(connection) {
                    connection.noNewExchanges = true
                }
                pool.connections.remove(connection)
                0L
            }
            idleCount > 0 -> pool.keepAliveDurationNs - longestIdleDurationNs
            inUseCount > 0 -> pool.keepAliveDurationNs
            else -> -1L
        }
    }
}
