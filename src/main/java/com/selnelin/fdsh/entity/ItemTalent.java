package com.selnelin.fdsh.entity;

/**
 * Wraps a BaseList of Talent entries in a public field set by the constructor.
 */
public class ItemTalent {
	public BaseList<Talent> datas;

	public ItemTalent(BaseList<Talent> datas) {
		this.datas = datas;
	}
}
