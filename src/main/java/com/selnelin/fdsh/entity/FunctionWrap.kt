/*
 * Wraps a non-null list of Function entries in one object.
 */
package com.selnelin.fdsh.entity

data class FunctionWrap(val list: List<Function>) {
}
