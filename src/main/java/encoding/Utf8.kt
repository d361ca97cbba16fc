package encoding

/**
 * The UTF-8 bytes of this string.
 */
fun String.toUtf8Bytes(): ByteArray = toByteArray(Charsets.UTF_8)
