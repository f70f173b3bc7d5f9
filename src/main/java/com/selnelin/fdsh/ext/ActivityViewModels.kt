/*
 * Builds an activity's view model from the type argument its class supplies to a generic
 * superclass, so subclasses need not pass a class explicitly.
 */
package com.selnelin.fdsh.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.selnelin.fdsh.base.BaseKtViewModel
import java.lang.reflect.ParameterizedType

fun <VM : BaseKtViewModel> AppCompatActivity.getViewModel(): VM {
    // Scoped to this activity, so repeated calls return the same instance.
    return ViewModelProvider(this).get<VM>(getViewModelClass(this))
}

// Resolves the first generic type argument of the object's superclass
@Suppress("UNCHECKED_CAST")
fun <VM> getViewModelClass(obj: Any): VM {
    val type = obj.javaClass.genericSuperclass
    // Throws ClassCastException when the superclass is not parameterized.
    return (type as ParameterizedType).actualTypeArguments[0] as VM
}
