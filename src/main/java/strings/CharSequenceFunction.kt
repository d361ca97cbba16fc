package strings


/**
 * Wraps the sequence as a function of a range: the part of the sequence the range covers.
 */
class CharSequenceFunction(val sequence: CharSequence) : (IntRange) -> Any? {
        override fun invoke(match: IntRange) = sequence.substring(match)
    }
