package app.random

import java.util.Random

/**
 * Keeps one [Random] per thread, created on that thread's first [get].
 */
internal class RandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
