/*
 * Mutable holder for an image url and whether it is checked. The copy constructor gives a caller a
 * separate instance, so toggling check on the copy leaves the original unchanged.
 */
package com.selnelin.fdsh.entity;

/**
 * 分享商品多图时类型
 */
public class ShareImage{
    private String url;
    private boolean check;


    public ShareImage() {
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ShareImage{" +
                "url='" + url + '\'' +
                ", check=" + check +
                '}';
    }

    /**
     * 拷贝构造函数
     */
    public ShareImage(ShareImage shareImage){
        this.url = shareImage.getUrl();
        this.check = shareImage.isCheck();
    }

    /**
     * Leaves check at its default of false.
     */
    public ShareImage(String url) {
        this.url = url;
    }

    public ShareImage(String url, boolean check) {
        this.url = url;
        this.check = check;
    }
}
