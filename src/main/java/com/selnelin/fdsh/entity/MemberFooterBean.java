/*
 * Declares an empty class with no fields or methods; only its type is usable.
 */
package com.selnelin.fdsh.entity;

public class MemberFooterBean {
}
