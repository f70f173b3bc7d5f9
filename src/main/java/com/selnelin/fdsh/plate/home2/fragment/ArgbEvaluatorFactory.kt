/*
 * Function object that returns a new ArgbEvaluator on every call.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.animation.ArgbEvaluator

internal object ArgbEvaluatorFactory : () -> ArgbEvaluator {
    override fun invoke(): ArgbEvaluator {
        return ArgbEvaluator()
    }

}
