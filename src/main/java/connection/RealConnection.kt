package connection

import java.lang.ref.Reference
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Address
import okhttp3.Handshake
import okhttp3.Route
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * A connection along [route] that calls can share while the pool keeps it.
 */
class RealConnection(val route: Route) {

    /**
     * The HTTP/2 session when this connection carries several calls at once, otherwise null.
     */
    var multiplexedConnection: Http2Connection? = null

    /**
     * The TLS handshake that set this connection up, or null for a plain one.
     */
    var handshake: Handshake? = null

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
     * of [routes] at the same socket address, with every setting but the host the same and a
     * certificate that covers the other host and passes its pins.
     */
    fun isEligible(address: Address, routes: List<Route>?): Boolean {
        if (allocations.size >= allocationLimit || noNewExchanges) return false
        if (address == route.address) return true
        if (multiplexedConnection == null || routes == null) return false
        val own = route.address
        if (address.url.port != own.url.port || address.dns != own.dns || address.proxyAuthenticator != own.proxyAuthenticator ||
            address.protocols != own.protocols || address.connectionSpecs != own.connectionSpecs ||
            address.proxySelector != own.proxySelector || address.proxy != own.proxy ||
            address.sslSocketFactory != own.sslSocketFactory || address.hostnameVerifier != own.hostnameVerifier ||
            address.certificatePinner != own.certificatePinner) return false
        if (!routes.any { candidate -> candidate.proxy == route.proxy && candidate.socketAddress == route.socketAddress }) return false
        if (address.hostnameVerifier !== OkHostnameVerifier) return false
        val certificates = handshake?.peerCertificates ?: return false
        val certificate = certificates.firstOrNull() as? X509Certificate ?: return false
        if (!OkHostnameVerifier.verify(address.url.host, certificate)) return false
        return try {
            address.certificatePinner!!.check(address.url.host, certificates)
            true
        } catch (e: SSLPeerUnverifiedException) {
            false
        }
    }
}
