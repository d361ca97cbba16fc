/*
 * Copies a transaction's request or response body into the file behind a content URI, returning
 * true when the copy finishes and false when an IOException is thrown. The body text is encoded as
 * UTF-8 and streamed through an 8 KB buffer into a FileOutputStream on the opened descriptor. save
 * does blocking I/O on the calling thread. The suppressions give it access to the library's
 * internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE")

package transaction.payload

import android.net.Uri
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import com.chuckerteam.chucker.internal.ui.transaction.PayloadType
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment

/**
 * Writes the request or response body of [transaction] to the file at [uri].
 */
internal class PayloadSaveCoroutine(
    private val fragment: TransactionPayloadFragment,
    private val uri: Uri,
    private val type: PayloadType,
    private val transaction: HttpTransaction,
) {
    fun save(): Boolean {
        return try {
            // If the resolver returns null, the block is skipped and save still returns true.
            fragment.requireContext().contentResolver.openFileDescriptor(uri, "w")?.use {
                FileOutputStream(it.fileDescriptor).use { stream ->
                    var size = 0L
                    (when (type) {
                        PayloadType.REQUEST -> transaction.requestBody
                        PayloadType.RESPONSE -> transaction.responseBody
                    } ?: throw IOException("Transaction not ready")).let {
                        ByteArrayInputStream(
                            it.toByteArray(Charsets.UTF_8)
                        )
                    }.let { input ->
                        val buffer = ByteArray(FILE_BYTE_ARRAY_SIZE)
                        var read: Int
                        // read returns -1 at the end; for example, a 20,000-byte body is written
                        // as 8192, 8192 and 3616 bytes.
                        while (input.read(buffer).also { read = it } >= 0) {
                            stream.write(buffer, 0, read)
                            size += read
                        }
                    }
                }
            }
            true
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            false
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    companion object {
        private const val FILE_BYTE_ARRAY_SIZE = 8 * 1024 // 8 KB
    }
}
