/*
 * Holds one tab as type, name and image strings plus a selection flag. The class writes all four
 * values to a Parcel so Android can pass the tab between components.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class JDTabBean implements Parcelable {

	private String type;
	private String name;
	private String image;
	private boolean isSelected;

	public JDTabBean() {
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "JDTabBean{" +
				"type='" + type + '\'' +
				", name='" + name + '\'' +
				", image='" + image + '\'' +
				", isSelected=" + isSelected +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.type);
		dest.writeString(this.name);
		dest.writeString(this.image);
		// The flag goes out as a byte, 1 for true and 0 for false, and the constructor treats any
		// nonzero byte as true.
		dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads type, name and image, then the flag byte, in the same order writeToParcel uses. A
	 * change to either order must be made in the other as well.
	 */
	public JDTabBean(Parcel in) {
		this.type = in.readString();
		this.name = in.readString();
		this.image = in.readString();
		this.isSelected = in.readByte() != 0;
	}

	public static final Parcelable.Creator<JDTabBean> CREATOR = new Parcelable.Creator<JDTabBean>() {
		@Override
		public JDTabBean createFromParcel(Parcel source) {
			return new JDTabBean(source);
		}

		@Override
		public JDTabBean[] newArray(int size) {
			return new JDTabBean[size];
		}
	};
}
