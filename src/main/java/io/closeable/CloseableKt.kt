package io.closeable

@PublishedApi
@SinceKotlin("1.2")
internal fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) = when {
    closeable == null -> Unit
    cause == null -> closeable.close()
    else ->
        try {
            closeable.close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

// Runs the block on this resource and closes it afterwards, keeping a close failure as suppressed
@SinceKotlin("1.2")
private inline fun <T : AutoCloseable?, R> T.use(block: (T) -> R): R {
    val result: R
    try {
        result = block(this)
    } catch (e: Throwable) {
        closeFinally(this, e)
        throw e
    }
    closeFinally(this, null)
    return result
}
