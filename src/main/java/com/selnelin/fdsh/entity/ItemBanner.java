/*
 * Wraps a Function list in a public field set by the constructor.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class ItemBanner {
	public List<Function> datas;

	public ItemBanner(List<Function> datas) {
		this.datas = datas;
	}
}
