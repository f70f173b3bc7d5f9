/*
 * Supplies JDK-based platform hooks: randoms come from PlatformRandom, and named regex groups are
 * read through java.util.regex.Matcher, which must be the MatchResult's runtime type.
 */
package platform.jdk

import java.util.regex.MatchResult
import java.util.regex.Matcher
import kotlin.random.Random
import kotlin.text.MatchGroup
import platform.PlatformSupport
import random.PlatformRandom

open class JdkPlatformSupport : PlatformSupport() {
    override fun createRandom(): Random = PlatformRandom()

    override fun getNamedGroup(matchResult: MatchResult, name: String): MatchGroup? {
        val matcher = matchResult as? Matcher
                      ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")

        // A group that did not take part reports start -1, so null is returned.
        val range = matcher.start(name) until matcher.end(name)
        return if (range.first >= 0) matcher.group(name).let { g -> MatchGroup(g, range) } else null
    }
}
