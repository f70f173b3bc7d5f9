/*
 * Holds a brand header record. Three fields are bound to snake_case JSON keys through
 * @SerializedName, while the other fields keep their own snake_case or lowercase names as keys.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

public class ItemBrandHead {

	@SerializedName("tb_brand_name")
	private String tbBrandName;// 品牌名称
	@SerializedName("fq_brand_name")
	private String fqBrandName;// 品牌名称

	@SerializedName("brand_logo")
	private String brandLogo;

	private String brandcat;
	private String fqcat;
	private String id;
	/**
	 * online_items and brand_sum are strings, so a caller must parse them before any arithmetic or
	 * count comparison.
	 */
	private String online_items;
	private String brand_sum;
	private String inside_logo;

	/**
	 * Accessor names follow the JSON keys, for example getBrand_logo and getTb_brand_name, not the
	 * camelCase field names. Tools that infer properties from accessors therefore see brand_logo,
	 * not brandLogo.
	 */
	public String getBrand_logo() {
		return brandLogo;
	}

	public String getBrand_sum() {
		return brand_sum;
	}

	public String getBrandcat() {
		return brandcat;
	}

	public String getFq_brand_name() {
		return fqBrandName;
	}

	public String getFqcat() {
		return fqcat;
	}

	public String getId() {
		return id;
	}

	public String getInside_logo() {
		return inside_logo;
	}

	public String getOnline_items() {
		return online_items;
	}

	public String getTb_brand_name() {
		return tbBrandName;
	}

	public void setBrand_logo(String brand_logo) {
		this.brandLogo = brand_logo;
	}

	public void setBrand_sum(String brand_sum) {
		this.brand_sum = brand_sum;
	}

	public void setBrandcat(String brandcat) {
		this.brandcat = brandcat;
	}

	public void setFq_brand_name(String fq_brand_name) {
		this.fqBrandName = fq_brand_name;
	}

	public void setFqcat(String fqcat) {
		this.fqcat = fqcat;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInside_logo(String inside_logo) {
		this.inside_logo = inside_logo;
	}

	public void setOnline_items(String online_items) {
		this.online_items = online_items;
	}

	public void setTb_brand_name(String tb_brand_name) {
		this.tbBrandName = tb_brand_name;
	}
}
