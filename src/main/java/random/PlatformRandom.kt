package random

import kotlin.random.Random

/**
 * A Kotlin Random drawing from a java.util.Random.
 */
class PlatformRandom(private val impl: java.util.Random = java.util.Random()) : Random() {

    override fun nextBits(bitCount: Int): Int =
        impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
