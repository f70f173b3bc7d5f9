/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.selnelin.fdsh.utils

class ReservedHolder
