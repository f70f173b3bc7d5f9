package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a JD list: the items, the min_id cursor for the next page and an optional function
 * (operate) that the page asks the screen to run.
 */
public class JDGoodsContainer<T> {
	@SerializedName("min_id")
	private String minId;
	private List<T> data;
	private Function operate;

	public String getMinId() {
		return minId;
	}

	public List<T> getData() {
		return data;
	}

	public Function getOperate() {
		return operate;
	}
}
