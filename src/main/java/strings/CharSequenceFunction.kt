package strings

import kb.g_2
import strings.m_2

/**
 * Wraps the sequence as a function of a match; m_2.R computes the result.
 */
class CharSequenceFunction(val sequence: CharSequence) : (g_2) -> Any? {
        override fun invoke(match: g_2) = m_2.R(sequence, match)
    }
