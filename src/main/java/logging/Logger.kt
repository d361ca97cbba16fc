package logging

import java.util.logging.Level

/**
 * Writes the client's warnings to the platform log.
 */
open class Logger {

    /**
     * Reports a resource that was dropped without being closed. [callStackTrace] is the
     * [Throwable] recorded where the resource was opened, or null when none was recorded.
     */
    open fun logLeak(callStackTrace: Any?, message: String) {
        val logMessage = if (callStackTrace == null) {
            "$message To see where this was allocated, record the call stack when each call starts."
        } else {
            message
        }
        java.util.logging.Logger.getLogger(Logger::class.java.name)
            .log(Level.WARNING, logMessage, callStackTrace as? Throwable)
    }

    companion object {
        @JvmStatic
        val instance: Logger = Logger()
    }
}
