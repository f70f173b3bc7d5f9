/*
 * Empty class with no fields or methods, usable only as a type.
 */
package com.selnelin.fdsh.entity;

public class ShippingAddressBottomItem {
}
