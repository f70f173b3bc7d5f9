/*
 * Declares an empty class with no fields, methods or data.
 */
package com.selnelin.fdsh.entity;

public class SuggestItem {
}
