/*
 * Delivers the wrapped value once: the first consume or call gets it, and later ones see null or
 * skip.
 */
package event

class ConsumableEvent<T>(private val value: T) {
    private var unhandled = true

    fun consume(): T? {
        var result: T? = null
        if (unhandled) {
            unhandled = false
            result = value
        }
        return result
    }

    fun call(func: (T) -> Unit) {
        if (unhandled) {
            unhandled = false
            func(value)
        }
    }
}
