/*
 * Holds one brand with its goods and lets Android pass it between components as a Parcelable.
 * @SerializedName binds the keys brand_id, brand_name, brand_logo and goods_info to camelCase
 * fields. writeToParcel and the Parcel constructor must handle the same fields in the same order:
 * the int id, then seven strings, then a typed GoodsItem list rebuilt through GoodsItem.CREATOR.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JDBrandBean implements Parcelable {

	@SerializedName("brand_id")
	private int brandId;
	@SerializedName("brand_name")
	private String brandName;
	@SerializedName("brand_logo")
	private String brandLogo;
	private String introduce;
	private String slogan;
	private String history;
	private String location;
	private String characteristic;
	@SerializedName("goods_info")
	private List<GoodsItem> goodsInfo;

	/**
	 * Leaves every field null, with brandId at 0.
	 */
	public JDBrandBean() {
	}

	public int getBrandId() {
		return brandId;
	}

	public String getBrandLogo() {
		return brandLogo;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getCharacteristic() {
		return characteristic;
	}

	public List<GoodsItem> getGoodsInfo() {
		return goodsInfo;
	}

	public String getHistory() {
		return history;
	}

	public String getIntroduce() {
		return introduce;
	}

	public String getLocation() {
		return location;
	}

	public String getSlogan() {
		return slogan;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public void setBrandLogo(String brandLogo) {
		this.brandLogo = brandLogo;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setCharacteristic(String characteristic) {
		this.characteristic = characteristic;
	}

	public void setGoodsInfo(List<GoodsItem> goodsInfo) {
		this.goodsInfo = goodsInfo;
	}

	public void setHistory(String history) {
		this.history = history;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	@Override
	public String toString() {
		return "BrandNormalBean{" +
				"brandId=" + brandId +
				", brandName='" + brandName + '\'' +
				", brandLogo='" + brandLogo + '\'' +
				", introduce='" + introduce + '\'' +
				", slogan='" + slogan + '\'' +
				", history='" + history + '\'' +
				", location='" + location + '\'' +
				", characteristic='" + characteristic + '\'' +
				", goodsInfo=" + goodsInfo +
				'}';
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes id, name, logo, introduce, slogan, history, location, characteristic, then goods.
		// The Parcel constructor reads them back in exactly this order, so a new field must be
		// added at the same position in both methods.
		dest.writeInt(this.brandId);
		dest.writeString(this.brandName);
		dest.writeString(this.brandLogo);
		dest.writeString(this.introduce);
		dest.writeString(this.slogan);
		dest.writeString(this.history);
		dest.writeString(this.location);
		dest.writeString(this.characteristic);
		// writeTypedList writes the list size first, or -1 for a null list. createTypedArrayList
		// returns null when it reads -1, so a null goodsInfo comes back as null.
		dest.writeTypedList(this.goodsInfo);
	}

	public JDBrandBean(Parcel in) {
		this.brandId = in.readInt();
		this.brandName = in.readString();
		this.brandLogo = in.readString();
		this.introduce = in.readString();
		this.slogan = in.readString();
		this.history = in.readString();
		this.location = in.readString();
		this.characteristic = in.readString();
		// Depends on GoodsItem.CREATOR, so GoodsItem must itself be Parcelable, with its own write
		// and read in matching order.
		this.goodsInfo = in.createTypedArrayList(GoodsItem.CREATOR);
	}

	/**
	 * Android uses CREATOR to rebuild instances from a Parcel. newArray only allocates an array
	 * whose slots are all null.
	 */
	public static final Parcelable.Creator<JDBrandBean> CREATOR = new Parcelable.Creator<JDBrandBean>() {
		@Override
		public JDBrandBean createFromParcel(Parcel source) {
			return new JDBrandBean(source);
		}

		@Override
		public JDBrandBean[] newArray(int size) {
			return new JDBrandBean[size];
		}
	};
}
