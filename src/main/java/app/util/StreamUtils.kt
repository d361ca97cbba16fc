package app.util

import java.io.Reader

/**
 * Reading a whole stream as text, and the error an index past Int.MAX_VALUE raises while
 * iterating with an index.
 */
object StreamUtils {

    /**
     * Reads the rest of the reader and closes it.
     */
    @JvmStatic
    fun readText(reader: Reader): String = reader.use { it.readText() }

    @JvmStatic
    fun readStream(reader: Reader): String = readText(reader)

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun failIndexOverflow(): Nothing = throwIndexOverflow()
}
