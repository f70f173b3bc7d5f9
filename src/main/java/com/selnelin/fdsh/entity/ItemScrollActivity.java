/*
 * Wraps a Function list with an optional styleHeight. The one-argument constructor leaves
 * styleHeight at 0.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class ItemScrollActivity {
	public List<Function> datas;
	public int styleHeight;

	public ItemScrollActivity(List<Function> datas) {
		this.datas = datas;
	}

	public ItemScrollActivity(int styleHeight, List<Function> datas) {
		this.styleHeight = styleHeight;
		this.datas = datas;
	}

}
