package http.headers

import http.HeaderList
import java.io.IOException
import source.LineSource

/** Reads header lines until a blank line.  */
class HeaderReader(@JvmField val source: LineSource) {
  @JvmField var limit = DEFAULT_HEADER_LIMIT.toLong()

  @Throws(IOException::class)
  fun readHeaders(): HeaderList {
    val builder = HeaderList.Builder()

    while (true) {
      val line = source.readLine(limit)
      // The shared limit shrinks by each line's length, so it caps all header lines together, not
      // each one.
      limit -= line.length.toLong()

      if (line.isEmpty()) {
        break
      }

      // The search starts at index 1, so a colon in the first position never produces an empty
      // name here.
      val colonIndex = line.indexOf(':', 1)
      if (colonIndex != -1) {
        builder.add(line.substring(0, colonIndex), line.substring(colonIndex + 1))
      } else if (line[0] == ':') {
        // A leading colon: everything after it is the value.
        builder.add("", line.substring(1)) // Empty header name.
      } else {
        builder.add("", line) // No header name.
      }
    }

    return builder.build()
  }

  companion object {
    internal const val DEFAULT_HEADER_LIMIT = 256L * 1024L
  }
}
