/*
 * Starts route selection for one address. The constructor fixes the list of proxies to try, and
 * hasNext reports whether any proxy or postponed route remains. Selection is a cursor over one
 * batch of routes.
 */
package connection

import common.Util
import okhttp3.Address
import okhttp3.EventListener
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Collections

class RouteSelector {
    val address: Address
    val routeDatabase: RouteDatabase
    val eventListener: EventListener
    var proxies: List<Proxy>
    var nextProxyIndex = 0
    var inetSocketAddresses: List<InetSocketAddress>
    val postponedRoutes: ArrayList<Route>

    constructor(
        address: Address,
        routeDatabase: RouteDatabase,
        call: Allocation,
        eventListener: EventListener
    ) {
        this.inetSocketAddresses = emptyList()
        this.proxies = emptyList()
        this.postponedRoutes = ArrayList()
        this.address = address
        this.routeDatabase = routeDatabase
        this.eventListener = eventListener
        val url = address.url
        val proxy = address.proxy
        // An explicit address proxy is used alone. A URI with no host, or a selector that returns
        // null or an empty list, falls back to a direct connection. Otherwise the selector's list
        // is kept, so [HTTP proxy, DIRECT] gives two proxies to try.
        val proxies: List<Proxy> = if (proxy != null) {
            Collections.singletonList(proxy)
        } else {
            val uri = url.toUri()
            if (uri.host == null) {
                Util.immutableListOf(Proxy.NO_PROXY)
            } else {
                val proxiesOrNull = address.proxySelector.select(uri)
                if (proxiesOrNull == null || proxiesOrNull.isEmpty()) Util.immutableListOf(Proxy.NO_PROXY)
                else Util.toImmutableList(proxiesOrNull)
            }
        }
        this.proxies = proxies
        this.nextProxyIndex = 0
    }

    operator fun hasNext(): Boolean {
        // Stays true after every proxy is used for as long as postponed routes remain.
        return nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()
    }

    class Selection(routes: ArrayList<Route>) {
        var nextRouteIndex: Int = 0
        val routes: List<Route> = routes
        operator fun hasNext(): Boolean {
            return nextRouteIndex < routes.size
        }
    }
}
