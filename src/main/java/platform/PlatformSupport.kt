package platform

import java.util.regex.MatchResult
import kotlin.random.Random

/**
 * What the running platform offers: its random source and named regex groups.
 */
open class PlatformSupport {

    open fun createRandom(): Random = Random.Default

    open fun getNamedGroup(matchResult: MatchResult, name: String): MatchGroup? =
        throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
}
