package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * Holds a Function list in a public, mutable field set by the constructor.
 */
public class ItemGridScroll {
	public List<Function> datas;

	public ItemGridScroll(List<Function> datas) {
		this.datas = datas;
	}

}
