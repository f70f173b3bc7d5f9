package com.selnelin.fdsh.ext

/**
 * Text checks in the forms the screens call.
 */
fun CharSequence?.isEmptyText(): Boolean = isNullOrEmpty()

fun CharSequence?.hasContent(): Boolean = !isNullOrEmpty()

fun CharSequence?.hasText(): Boolean = !isNullOrBlank()

fun CharSequence?.isNotNullOrBlank(): Boolean = !isNullOrBlank()

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * The name a screen reports its errors under.
 */
fun Any.reportSource(): String = javaClass.simpleName
