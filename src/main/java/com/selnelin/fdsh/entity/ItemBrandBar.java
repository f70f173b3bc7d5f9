package com.selnelin.fdsh.entity;

/**
 * Declares no members, so instances carry no state beyond their type.
 */
public class ItemBrandBar {
}
