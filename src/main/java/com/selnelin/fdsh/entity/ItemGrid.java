package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * Wraps a Function list in a public field that the constructor assigns.
 */
public class ItemGrid {
	public List<Function> datas;

	public ItemGrid(List<Function> datas) {
		this.datas = datas;
	}

}
