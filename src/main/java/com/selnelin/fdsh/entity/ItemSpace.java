/*
 * Holds a width and a height, and any constructor that omits one leaves it at 0.
 */
package com.selnelin.fdsh.entity;

public class ItemSpace {

	public ItemSpace() {

	}

	public ItemSpace(int height) {
		this.height = height;
	}

	public ItemSpace(int width, int height) {
		this.width = width;
		this.height = height;
	}


	public int height;
	public int width;

}
