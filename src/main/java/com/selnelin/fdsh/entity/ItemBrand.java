/*
 * Holds one brand record with its goods: an id, two brand-name variants, a logo, a catalog string,
 * an introduction and a list of GoodsItem entries. @SerializedName maps tb_brand_name,
 * fq_brand_name, brand_logo and items onto camelCase fields. id, brandcat and introduce keep their
 * own names as JSON keys.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemBrand {

	private String id;// 品牌id
	@SerializedName("tb_brand_name")
	private String tbBrandName;// 品牌名称

	@SerializedName("fq_brand_name")
	private String fqBrandName;// 品牌名称

	@SerializedName("brand_logo")
	private String brandLogo;// 品牌logo
	private String brandcat;// 品牌目录
	private String introduce;// 品牌介绍
	/**
	 * The JSON key items fills this field, which is named data in Java and read through getData().
	 */
	@SerializedName("items")
	private List<GoodsItem> data;// 品牌下商品信息

	public String getBrandLogo() {
		return brandLogo;
	}

	public String getBrandcat() {
		return brandcat;
	}

	public List<GoodsItem> getData() {
		return data;
	}

	public String getFqBrandName() {
		return fqBrandName;
	}

	public String getId() {
		return id;
	}

	public String getIntroduce() {
		return introduce;
	}

	public String getTbBrandName() {
		return tbBrandName;
	}

	public void setBrandLogo(String brandLogo) {
		this.brandLogo = brandLogo;
	}

	public void setBrandcat(String brandcat) {
		this.brandcat = brandcat;
	}

	public void setData(List<GoodsItem> data) {
		this.data = data;
	}

	public void setFqBrandName(String fqBrandName) {
		this.fqBrandName = fqBrandName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public void setTbBrandName(String tbBrandName) {
		this.tbBrandName = tbBrandName;
	}

	@Override
	public String toString() {
		// Includes data by calling the list's toString, which formats each GoodsItem through that
		// item's own toString.
		return "ItemBrand{" +
				"id='" + id + '\'' +
				", tbBrandName='" + tbBrandName + '\'' +
				", fqBrandName='" + fqBrandName + '\'' +
				", brandLogo='" + brandLogo + '\'' +
				", brandcat='" + brandcat + '\'' +
				", introduce='" + introduce + '\'' +
				", data=" + data +
				'}';
	}
}
