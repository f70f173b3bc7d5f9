package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * Wraps a Function list in a public field set by the constructor.
 */
public class ItemImage {
	public List<Function> datas;

	public ItemImage(List<Function> datas) {
		this.datas = datas;
	}
}
