/*
 * A two-argument function object that returns its two arguments, in order, as a Pair.
 */
package kotlinx.coroutines.channels

import kotlin.jvm.internal.Lambda

object `ChannelsKt__Channels_commonKt$zip$1`: Lambda<Pair<Any?, Any?>>(2), (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Pair<Any?, Any?> = o1 to o2
}
