@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bufferutils

import encoding.toUtf8Bytes
import okio.Buffer
import okio.Options
import okio.Segment

internal val HEX_DIGITS: ByteArray = "0123456789abcdef".toUtf8Bytes()

internal fun Buffer.readUtf8Line(byteCount: Long): String {
	// byteCount is the offset of '\n'; for "ab\r\n" with byteCount 3 this reads "ab" and skips
	// both delimiter bytes.
	return if (byteCount > 0 && this[byteCount - 1] == '\r'.code.toByte()) {
		// Read everything until '\r\n', then skip the '\r\n'.
		this.readString(byteCount = byteCount - 1L, charset = Charsets.UTF_8).also {
			skip(2L)
		}
	} else {
		// Read everything until '\n', which might be the last byte.
		this.readString(byteCount = byteCount, charset = Charsets.UTF_8).also {
			// Skip the '\n' because that was the delimiter we were searching for.
			skip(1L)
		}
	}
}

/**
 * Try to match data in the buffer to what is in `options`.
 *
 * If `selectTruncated` is `true`, then this method will return `-2` if
 * the contents could be a valid prefix but would require additional data to confirm. Note that even
 * in `selectTruncated` mode, if a non-prefix result is determined, that result will be returned.
 *
 * Returns the index of the matching option if it could be found. If it cannot, returns -1 if
 * no bytes will match any option or -2 if [selectTruncated] is enabled and the data is truncated.
 */
internal fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
	// An empty buffer could still be a prefix of any option, so truncated mode reports -2.
	val head = this.head ?: return if (selectTruncated) -2 else -1

	var s: Segment? = head
	var data = head.data
	var pos = head.pos
	var limit = head.limit

	val trie = options.trie
	var triePos = 0

	var prefixIndex = -1

	navigateTrie@ while (true) {
		// A negative count starts a run of bytes to scan; a positive count starts a select table
		// of that many bytes followed by as many next steps.
		val scanOrSelect = trie[triePos++]

		// A value other than -1 is an option ending at this node, kept as the fallback if a longer
		// match fails.
		val nextStep = trie[triePos++]
		if (nextStep != -1) {
			prefixIndex = nextStep
		}

		// Running out of data here leaves the result to the truncation check below.
		if (s == null) break@navigateTrie

		if (scanOrSelect < 0) {
			// Scan the buffer until we find a mismatch.
			val scanByteCount = -1 * scanOrSelect
			val trieLimit = triePos + scanByteCount
			while (true) {
				val byte = data[pos++].toInt() and 0xff
				if (byte != trie[triePos++] /* scan consume */) return prefixIndex // No match.
				val scanComplete = triePos == trieLimit
				if (pos == limit) {
					// We were unable to complete a contiguous scan because we exhausted this segment.
					// Continue the scan on the next segment.
					s = s!!.next
					data = s!!.data
					pos = s!!.pos
					limit = s!!.limit

					// Segments form a circular list, so coming back to head means the buffer is
					// used up.
					if (s === head) {
						if (!scanComplete) {
							// We were unable to complete a contiguous scan because we exhausted the buffer.
							break@navigateTrie // The buffer is missing bytes.
						}
						s = null // We are past the end of the buffer.
					}
				}
				if (scanComplete) {
					// Scan complete. There was no mismatch.
					val nextStep_ = trie[triePos++]
					// Non-negative steps are option indexes; negative ones are the negated trie
					// offset of the next node.
					if (nextStep_ >= 0) return nextStep_ // This cannot be a mismatch. Return!
					triePos = -nextStep_
					break
				}
			}
		} else {
			// Select from the current byte.
			val byte = data[pos++].toInt() and 0xff // Clear the sign bit.
			val selectLimit = triePos + scanOrSelect
			val possibleMatch = true
			while (possibleMatch) {
				if (triePos == selectLimit) return prefixIndex // No match.
				if (byte == trie[triePos]) {
					// Found the current byte's case.
					val next = trie[triePos + scanOrSelect] // Size of the select + select/bounds as the delta.
					if (pos == limit) {
						// We were unable to select the next step because we exhausted this segment.
						// Continue the scan on the next segment.
						s = s.next!!
						pos = s.pos
						data = s.data
						limit = s.limit

						if (s === head) {
							// We were unable to select the next step because we exhausted the buffer.
							s = null // We are past the end of the buffer.
						}
					}
					if (next >= 0) {
						// The selection is an actual match.
						return next
					}
					triePos = -next
					break
				}
				triePos++
			}
		}
	}

	// Data ran out partway through the trie, so a longer option might still match.
	if (selectTruncated) return -2 // The buffer is missing bytes.

	return prefixIndex
}
