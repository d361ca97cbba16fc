package connection

import java.lang.ref.WeakReference

/**
 * One call's claim on a pooled connection. [callStackTrace] records where the call started, so a
 * claim that is never released can be reported as a leak.
 */
class Allocation(val callStackTrace: Any?) {

    var connection: RealConnection? = null
        private set

    /**
     * Claims [connection] for this call; a call holds at most one connection at a time.
     */
    fun acquire(connection: RealConnection) {
        check(this.connection == null) { "This call already holds a connection." }
        this.connection = connection
        connection.allocations.add(AllocationReference(this, callStackTrace))
    }

    /**
     * Held by a connection for each call using it; once the call is collected without being
     * released, the stack trace tells where it was started.
     */
    class AllocationReference(
        referent: Allocation,
        val callStackTrace: Any?
    ) : WeakReference<Allocation>(referent)
}
