/*
 * Holds a queue of live connections that calls can reuse, plus a route database and a cleanup task
 * built from the config. acquireConnection scans the queue, locking each connection while checking
 * it, and binds the first fit to the caller's allocation. pruneLeakedAllocations drops allocation
 * references whose owner was garbage-collected, logs each one as a leak and marks the connection
 * so it takes no new exchanges.
 */
package connection

import common.Util
import config.ConnectionPoolConfig
import logging.Logger
import app.util.ObjectUtils
import okhttp3.Address
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class ConnectionPool {
    val routeDatabase: RouteDatabase
    val maxIdleConnections: Int
    val keepAliveDurationNs: Long
    val cleanupQueue: DeeplinkCollector
    val connections: ConcurrentLinkedQueue<RealConnection>

    constructor(connectionPoolConfig: ConnectionPoolConfig, timeUnit: TimeUnit) {
        // Fixed at 5 idle connections and 5 units of timeUnit whatever the config holds; with
        // TimeUnit.MINUTES, keepAliveDurationNs is 300,000,000,000.
        this.maxIdleConnections = 5
        this.keepAliveDurationNs = timeUnit.toNanos(5L)
        this.routeDatabase = connectionPoolConfig.newRouteDatabase()
        val taskName = ObjectUtils.concat(" ConnectionPool", Util.clientName)
        this.cleanupQueue = DeeplinkCollector(this, taskName)
        this.connections = ConcurrentLinkedQueue()
    }

    fun acquireConnection(
        address: Address,
        allocation: Allocation,
        routesForRetry: ArrayList<Route>?,
        requireMultiplexed: Boolean
    ): Boolean {
        // Iterating a ConcurrentLinkedQueue is weakly consistent, so connections added or removed
        // during the scan may or may not be seen.
        for (connection in connections) {
            synchronized(connection) {
                // When requireMultiplexed is set, only connections with a multiplexedConnection
                // qualify; otherwise any eligible one does.
                if (!requireMultiplexed || connection.multiplexedConnection != null) {
                    if (connection.isEligible(address, routesForRetry)) {
                        allocation.acquire(connection)
                        return true
                    }
                }
            }
        }
        return false
    }

    fun pruneLeakedAllocations(connection: RealConnection, now: Long): Int {
        val allocations = connection.allocations
        var i = 0
        // i advances only past live references, because after removeAt the next element shifts
        // into slot i. Example: [live, cleared, live] removes index 1 and returns 2.
        while (i < allocations.size) {
            val reference = allocations[i]
            if (reference.get() != null) {
                i++
            } else {
                val allocationReference = reference as Allocation.AllocationReference
                val message = "A connection to ${connection.route.address.url} was leaked. Did you forget to close a response body?"
                Logger.instance.logLeak(allocationReference.callStackTrace, message)
                allocations.removeAt(i)
                connection.noNewExchanges = true
                // Once the last allocation is gone, back-date the idle time so the connection is evicted.
                if (allocations.isEmpty()) {
                    connection.idleAtNanos = now - keepAliveDurationNs
                    return 0
                }
            }
        }
        return allocations.size
    }
}
