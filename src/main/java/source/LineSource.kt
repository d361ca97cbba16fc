package source

import java.io.IOException

/**
 * A source that hands out text one line at a time.
 */
interface LineSource {
    /**
     * Reads the next line without its line break. Throws when no full line of at most [limit]
     * bytes is available.
     */
    @Throws(IOException::class)
    fun readLine(limit: Long): String
}
