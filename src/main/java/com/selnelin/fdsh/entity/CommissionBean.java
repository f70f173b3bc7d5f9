/*
 * Holds a share count, a share banner with four image strings, a list of categories, and a list of
 * head image strings. Field names equal the snake_case JSON keys, so Gson needs no
 * @SerializedName. CategoriesBean adds an isSelected flag that starts false unless the JSON holds
 * a key with that exact name. setSelected changes the flag on the shared instance.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class CommissionBean {
    /**
     * Primitive int, so a missing share_number key leaves 0.
     */
    private int share_number;
    private ShareBannerBean share_banner;
    private List<CategoriesBean> categories;
    /**
     * List of image strings taken as is; the getter hands back this same list, not a copy.
     */
    private List<String> headimgurl;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public List<String> getHeadimgurl() {
        return headimgurl;
    }

    public ShareBannerBean getShare_banner() {
        return share_banner;
    }

    public int getShare_number() {
        return share_number;
    }

    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public void setHeadimgurl(List<String> headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setShare_banner(ShareBannerBean share_banner) {
        this.share_banner = share_banner;
    }

    public void setShare_number(int share_number) {
        this.share_number = share_number;
    }

    /**
     * Static nested class, so Gson can build it without an enclosing CommissionBean; all four
     * images are plain strings.
     */
    public static class ShareBannerBean {
        private String header_image;
        private String nav_image;
        private String share_image;
        private String show_image;

        public String getHeader_image() {
            return header_image;
        }

        public String getNav_image() {
            return nav_image;
        }

        public String getShare_image() {
            return share_image;
        }

        public String getShow_image() {
            return show_image;
        }

        public void setHeader_image(String header_image) {
            this.header_image = header_image;
        }

        public void setNav_image(String nav_image) {
            this.nav_image = nav_image;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public void setShow_image(String show_image) {
            this.show_image = show_image;
        }
    }

    public static class CategoriesBean {
        private String id;
        private String image;
        private String name;
        /**
         * No JSON key in the other fields feeds this flag, so after parsing it is false unless the
         * payload has a key named isSelected.
         */
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Mutates this bean in place, so any list holding it sees the new value, while other
         * categories keep their own flags.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
