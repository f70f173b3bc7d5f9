/*
 * Keeps a suspending block; run() suspends on it and returns what it yields.
 */
package com.selnelin.fdsh.ext

private class RequestIgnoreErrorBlockRunner(val block: suspend () -> Any?) {
  suspend fun run(): Any? {
    return block()
  }
}
