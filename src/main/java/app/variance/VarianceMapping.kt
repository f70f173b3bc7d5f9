/*
 * Converts a Variance to the matching TypeVariance. The when covers every Variance constant
 * without an else branch, so a new constant fails compilation here.
 */
package app.variance

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * Maps [Variance] to [TypeVariance].
 */
fun Variance.toTypeVariance() = when (this) {
    Variance.INVARIANT -> TypeVariance.INV
    Variance.IN_VARIANCE -> TypeVariance.IN
    Variance.OUT_VARIANCE -> TypeVariance.OUT
}
