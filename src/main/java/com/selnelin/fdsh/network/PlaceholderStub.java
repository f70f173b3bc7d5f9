/*
 * Declares an empty public class with no fields or methods.
 */
package com.selnelin.fdsh.network;

public class PlaceholderStub {
}
