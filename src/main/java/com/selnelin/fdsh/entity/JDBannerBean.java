package com.selnelin.fdsh.entity;

/**
 * Holds two strings, banner and nav, with plain accessors and no JSON annotations.
 */
public class JDBannerBean {

	private String banner;
	private String nav;

	public String getBanner() {
		return banner;
	}

	public String getNav() {
		return nav;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	public void setNav(String nav) {
		this.nav = nav;
	}

}
