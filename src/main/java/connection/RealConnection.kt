package connection

import java.lang.ref.Reference
import okhttp3.Address
import okhttp3.Route
import okhttp3.internal.http2.Http2Connection

/**
 * A connection along [route] that calls can share while the pool keeps it.
 */
class RealConnection(val route: Route) {

    /**
     * The HTTP/2 session when this connection carries several calls at once, otherwise null.
     */
    var multiplexedConnection: Http2Connection? = null

    /**
     * How many calls may use this connection at once.
     */
    var allocationLimit: Int = 1

    /**
     * The calls currently holding this connection.
     */
    val allocations: MutableList<Reference<Allocation>> = ArrayList()

    /**
     * Once true, no further call may take this connection.
     */
    var noNewExchanges: Boolean = false

    /**
     * When this connection last became idle, in [System.nanoTime] units.
     */
    var idleAtNanos: Long = Long.MAX_VALUE

    /**
     * True when a call to [address] may use this connection: it has room for another call, takes
     * new calls, and either leads to the same address or, being multiplexed, is reached over one
     * of [routes] at the same socket address.
     */
    fun isEligible(address: Address, routes: List<Route>?): Boolean {
        if (allocations.size >= allocationLimit || noNewExchanges) return false
        if (address == route.address) return true
        if (multiplexedConnection == null || routes == null) return false
        if (address.url.port != route.address.url.port) return false
        return routes.any { candidate -> candidate.proxy == route.proxy && candidate.socketAddress == route.socketAddress }
    }
}
