package common

import java.util.Collections

/**
 * Small helpers shared by the connection code.
 */
object Util {
    /**
     * Name of the HTTP client, used in the names of its background tasks.
     */
    @JvmField
    val clientName: String = okhttp3.OkHttpClient::class.java.name.removePrefix("okhttp3.").removeSuffix("Client")

    @JvmField
    val emptyByteArray: ByteArray = ByteArray(0)

    /**
     * A list of [elements] that cannot be changed.
     */
    @JvmStatic
    fun <T> immutableListOf(vararg elements: T): List<T> =
        Collections.unmodifiableList(listOf(*elements))

    /**
     * A copy of [list] that cannot be changed; later changes to [list] do not show in it.
     */
    @JvmStatic
    fun <T> toImmutableList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
