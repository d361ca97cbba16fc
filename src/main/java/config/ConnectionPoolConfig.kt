package config

import okhttp3.internal.connection.RouteDatabase

/**
 * Supplies what a connection pool keeps for its whole life.
 */
class ConnectionPoolConfig {
    /**
     * A fresh record of the routes that failed, so the pool can avoid them.
     */
    fun newRouteDatabase(): RouteDatabase = RouteDatabase()
}
