/*
 * Holds one category tab and its nested sub-tabs, and can be passed through a Parcel.
 * writeToParcel and the Parcel constructor must read and write the fields in the same order, or
 * values shift into the wrong fields.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One CPS category tab (PDD, 1688). children are its sub-categories; isSelected is local state and
 * parcels with the rest, as in JDTabBean.
 */
public class CPSTabBean implements Parcelable {

	private String id;
	private String name;
	private String image;
	private List<CPSTabBean> children;
	private boolean isSelected;

	public CPSTabBean() {
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public List<CPSTabBean> getChildren() {
		return children;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.image);
		// Nested tabs are written as a typed list. The constructor rebuilds them with CREATOR,
		// recursing for every level. A null list is read back as null.
		dest.writeTypedList(this.children);
		// Parcel has no boolean writer here, so the flag is stored as one byte, 1 or 0. Any
		// non-zero byte reads back as true.
		dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
	}

	protected CPSTabBean(Parcel in) {
		this.id = in.readString();
		this.name = in.readString();
		this.image = in.readString();
		this.children = in.createTypedArrayList(CPSTabBean.CREATOR);
		this.isSelected = in.readByte() != 0;
	}

	/**
	 * Android looks up this public static field named CREATOR by reflection when it unparcels the
	 * class.
	 */
	public static final Parcelable.Creator<CPSTabBean> CREATOR = new Parcelable.Creator<CPSTabBean>() {
		@Override
		public CPSTabBean createFromParcel(Parcel source) {
			return new CPSTabBean(source);
		}

		@Override
		public CPSTabBean[] newArray(int size) {
			return new CPSTabBean[size];
		}
	};
}
