/*
 * Describes a discovery category and its second-level subcategories as Gson maps them: item_type
 * and second_classify are renamed, and the other keys match field names. Both levels carry an
 * isSelected flag that defaults to false and changes through setSelected. Nothing here keeps only
 * one category or subcategory selected, so a caller marking a new selection must clear the old one
 * itself.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscoveryCategory {
    private String nickname;
    private String name;
    private String headerimg;
    @SerializedName("item_type")
    private String itemType;
    /**
     * Filled from second_classify; null when the key is absent, not an empty list.
     */
    @SerializedName("second_classify")
    private List<SecondBean> secondBeans;
    /**
     * Gson fills this only if the JSON has an isSelected key; otherwise it stays false until
     * setSelected is called.
     */
    private boolean isSelected;

    public String getHeaderimg() {
        return headerimg;
    }

    public String getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public List<SecondBean> getSecondBeans() {
        return secondBeans;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSecondBeans(List<SecondBean> secondBeans) {
        this.secondBeans = secondBeans;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // nickname and headerimg are left out of this output.
        return "DiscoveryCategory{" +
                "itemType=" + itemType +
                ", name='" + name + '\'' +
                ", secondBeans=" + secondBeans +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * One subcategory, with second_type read into secondType and its own selection flag.
     */
    public static class SecondBean {
        private String name;
        @SerializedName("second_type")
        private String secondType;
        /**
         * Independent of the parent category's flag; selecting a subcategory does not change it.
         */
        private boolean isSelected;

        public String getName() {
            return name;
        }

        public String getSecondType() {
            return secondType;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSecondType(String secondType) {
            this.secondType = secondType;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public String toString() {
            return "SecondBean{" +
                    "name='" + name + '\'' +
                    ", secondType='" + secondType + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }
}
