/*
 * Wraps a headimage list of entries, each with an image string, a name and a selection flag
 * toggled through setSelect.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class PendantContainerBean {
    private List<PendantBean> headimage;

    public List<PendantBean> getHeadimage() {
        return headimage;
    }

    public void setHeadimage(List<PendantBean> headimage) {
        this.headimage = headimage;
    }

    /**
     * Static nested class, so instances are built without an enclosing PendantContainerBean, which
     * a non-static inner class would need.
     */
    public static class PendantBean {
        private String image;
        private String name;
        private boolean isSelect;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
