package com.selnelin.fdsh.entity;

import java.util.List;

/**
 * The goods of one find-page subject.
 */
public class SpecialProdData {
	private List<GoodsItem> data;

	public List<GoodsItem> getData() {
		return data;
	}
}
