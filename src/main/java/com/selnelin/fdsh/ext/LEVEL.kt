/*
 * A private enum of five single-letter constants, visible only within this file.
 */
package com.selnelin.fdsh.ext

private enum class LEVEL {
    V, D, I, W, E
}
