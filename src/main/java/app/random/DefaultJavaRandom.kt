/*
 * Backs AbstractJavaRandom with whatever Random its own RandomHolder returns on each call.
 */
package app.random

import java.util.Random

internal class DefaultJavaRandom : AbstractJavaRandom() {

    private val randomHolder: RandomHolder = RandomHolder()

    override fun getRandom(): Random = randomHolder.get()
}
