package com.selnelin.fdsh.entity;

/**
 * Reply of the product detail picture lookup; nothing reads its content.
 */
public class ProdImage {
}
