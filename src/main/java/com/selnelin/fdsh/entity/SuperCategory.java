/*
 * Models a three-level category tree parsed by Gson. A SuperCategory at level one holds
 * ChildDataBeanX entries at level two, and each of those holds ChildDataBean leaves at level
 * three. Both child lists are read from the same unannotated JSON key, "childData". Every level is
 * Parcelable: its writeToParcel writes its own strings and then its child list, and the child's
 * CREATOR rebuilds that list on read. One call therefore sends the whole tree through a Parcel.
 * The isSelected flag on the top level is parceled along with the data.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperCategory implements Parcelable {

    @SerializedName("cid_levelOne")
    private String cidLevelOne;
    @SerializedName("name_levelOne")
    private String nameLevelOne;
    /**
     * No annotation, so Gson reads this from the key "childData". It stays null when that key is
     * absent.
     */
    private List<ChildDataBeanX> childData;

    /**
     * Also unannotated, so Gson reads it from the key "isSelected" if present and otherwise leaves
     * it false. writeToParcel sends it, so the flag survives a parcel round trip.
     */
    private boolean isSelected;
    public String getCidLevelOne() {
        return cidLevelOne;
    }

    public String getNameLevelOne() {
        return nameLevelOne;
    }

    public List<ChildDataBeanX> getChildData() {
        return childData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChildData(List<ChildDataBeanX> childData) {
        this.childData = childData;
    }

    public void setCidLevelOne(String cidLevelOne) {
        this.cidLevelOne = cidLevelOne;
    }

    public void setNameLevelOne(String nameLevelOne) {
        this.nameLevelOne = nameLevelOne;
    }

    /**
     * Only changes the stored flag; nothing else is updated or notified.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * A level-two node that carries its own cid, name, image and son_category strings plus a list
     * of level-three leaves.
     */
    public static class ChildDataBeanX implements Parcelable {
        @SerializedName("cid_levelTwo")
        private String cidLevelTwo;
        @SerializedName("name_levelTwo")
        private String nameLevelTwo;
        @SerializedName("image_levelTwo")
        private String imageLevelTwo;
        @SerializedName("son_category_levelTwo")
        private String sonCategoryLevelTwo;
        private List<ChildDataBean> childData;

        public String getCidLevelTwo() {
            return cidLevelTwo;
        }

        public String getNameLevelTwo() {
            return nameLevelTwo;
        }

        public String getImageLevelTwo() {
            return imageLevelTwo;
        }

        public String getSonCategoryLevelTwo() {
            return sonCategoryLevelTwo;
        }

        public List<ChildDataBean> getChildData() {
            return childData;
        }

        public void setCidLevelTwo(String cidLevelTwo) {
            this.cidLevelTwo = cidLevelTwo;
        }

        public void setNameLevelTwo(String nameLevelTwo) {
            this.nameLevelTwo = nameLevelTwo;
        }

        public void setImageLevelTwo(String imageLevelTwo) {
            this.imageLevelTwo = imageLevelTwo;
        }

        public void setSonCategoryLevelTwo(String sonCategoryLevelTwo) {
            this.sonCategoryLevelTwo = sonCategoryLevelTwo;
        }

        public void setChildData(List<ChildDataBean> childData) {
            this.childData = childData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four strings and then the leaf list. ChildDataBeanX(Parcel) reads them back in
         * this order, and a null list returns as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cidLevelTwo);
            dest.writeString(this.nameLevelTwo);
            dest.writeString(this.imageLevelTwo);
            dest.writeString(this.sonCategoryLevelTwo);
            dest.writeTypedList(this.childData);
        }

        public ChildDataBeanX() {
        }

        public ChildDataBeanX(Parcel in) {
            this.cidLevelTwo = in.readString();
            this.nameLevelTwo = in.readString();
            this.imageLevelTwo = in.readString();
            this.sonCategoryLevelTwo = in.readString();
            // ChildDataBean.CREATOR turns each parceled element back into a leaf.
            this.childData = in.createTypedArrayList(ChildDataBean.CREATOR);
        }

        public static final Parcelable.Creator<ChildDataBeanX> CREATOR = new Parcelable.Creator<ChildDataBeanX>() {
            @Override
            public ChildDataBeanX createFromParcel(Parcel source) {
                return new ChildDataBeanX(source);
            }

            @Override
            public ChildDataBeanX[] newArray(int size) {
                return new ChildDataBeanX[size];
            }
        };

        /**
         * A leaf node with four strings and no child list, so its parcel form is only those
         * strings.
         */
        public static class ChildDataBean implements Parcelable {
            @SerializedName("cid_levelThree")
            private String cidLevelThree;
            @SerializedName("name_levelThree")
            private String nameLevelThree;
            @SerializedName("image_levelThree")
            private String imageLevelThree;
            @SerializedName("son_category_levelThree")
            private String sonCategoryLevelThree;

            public String getCidLevelThree() {
                return cidLevelThree;
            }

            public String getNameLevelThree() {
                return nameLevelThree;
            }

            public String getImageLevelThree() {
                return imageLevelThree;
            }

            public String getSonCategoryLevelThree() {
                return sonCategoryLevelThree;
            }

            public void setCidLevelThree(String cidLevelThree) {
                this.cidLevelThree = cidLevelThree;
            }

            public void setNameLevelThree(String nameLevelThree) {
                this.nameLevelThree = nameLevelThree;
            }

            public void setImageLevelThree(String imageLevelThree) {
                this.imageLevelThree = imageLevelThree;
            }

            public void setSonCategoryLevelThree(String sonCategoryLevelThree) {
                this.sonCategoryLevelThree = sonCategoryLevelThree;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written in the same order that the ChildDataBean(Parcel) constructor reads them:
                // cid, name, image, son_category.
                dest.writeString(this.cidLevelThree);
                dest.writeString(this.nameLevelThree);
                dest.writeString(this.imageLevelThree);
                dest.writeString(this.sonCategoryLevelThree);
            }

            public ChildDataBean() {
            }

            public ChildDataBean(Parcel in) {
                this.cidLevelThree = in.readString();
                this.nameLevelThree = in.readString();
                this.imageLevelThree = in.readString();
                this.sonCategoryLevelThree = in.readString();
            }

            public static final Parcelable.Creator<ChildDataBean> CREATOR = new Parcelable.Creator<ChildDataBean>() {
                @Override
                public ChildDataBean createFromParcel(Parcel source) {
                    return new ChildDataBean(source);
                }

                @Override
                public ChildDataBean[] newArray(int size) {
                    return new ChildDataBean[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two level-one strings and then childData. writeTypedList calls
     * ChildDataBeanX.writeToParcel on each element, which in turn writes that element's leaves.
     * isSelected comes last as a byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cidLevelOne);
        dest.writeString(this.nameLevelOne);
        dest.writeTypedList(this.childData);
        // true is written as 1 and false as 0. On read, any nonzero byte counts as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public SuperCategory() {
    }

    public SuperCategory(Parcel in) {
        this.cidLevelOne = in.readString();
        this.nameLevelOne = in.readString();
        // Reads the level-two list through ChildDataBeanX.CREATOR. That CREATOR rebuilds the
        // level-three lists inside each element before isSelected is read.
        this.childData = in.createTypedArrayList(ChildDataBeanX.CREATOR);
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this CREATOR to rebuild a SuperCategory; newArray returns an array of nulls
     * of the given size.
     */
    public static final Parcelable.Creator<SuperCategory> CREATOR = new Parcelable.Creator<SuperCategory>() {
        @Override
        public SuperCategory createFromParcel(Parcel source) {
            return new SuperCategory(source);
        }

        @Override
        public SuperCategory[] newArray(int size) {
            return new SuperCategory[size];
        }
    };
}
