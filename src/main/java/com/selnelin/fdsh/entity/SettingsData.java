/*
 * Gson model for the settings-and-permissions response: ten string flags or values (writer_set,
 * writer_force, code_switch and the others), plus a list of AuthList entries, each with a
 * platform, its auth status, an icon and a click target. The class and its nested AuthList are
 * both Serializable, so a settings object can be written out and restored in one piece. toString
 * prints every field, showing the list through each AuthList's own toString.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 设置写手权限返回的东西
 */
public class SettingsData implements Serializable{

    /**
     * A fixed version id; changing it makes settings serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 79947510871148485L;
    /**
     * Each flag is a String rather than a boolean or int, so callers compare the raw text from the
     * JSON; an absent key leaves the field null.
     */
    @SerializedName("writer_set")
    private String writerSet;
    @SerializedName("writer_force")
    private String writerForce;
    @SerializedName("code_switch")
    private String codeSwitch;
    @SerializedName("live_switch")
    private String liveSwitch;
    @SerializedName("search_jump")
    private String searchJump;
    @SerializedName("poster_show")
    private String posterShow;
    @SerializedName("user_share_type")
    private String userShareType;
    @SerializedName("order_show")
    private String orderShow;
    @SerializedName("personal_recommend")
    private String personalRecommend;
    /**
     * Because the field name itself begins with set, its accessors are getSetWxInfo and
     * setSetWxInfo.
     */
    @SerializedName("set_wx_info")
    private String setWxInfo;
    /**
     * Holds one AuthList per element of the JSON auth_list array; it is null if the key is
     * missing.
     */
    @SerializedName("auth_list")
    private List<AuthList> authList;

    public List<AuthList> getAuthList() {
        return authList;
    }

    public String getCodeSwitch() {
        return codeSwitch;
    }

    public String getLiveSwitch() {
        return liveSwitch;
    }

    public String getOrderShow() {
        return orderShow;
    }

    public String getPersonalRecommend() {
        return personalRecommend;
    }

    public String getPosterShow() {
        return posterShow;
    }

    public String getSearchJump() {
        return searchJump;
    }

    public String getSetWxInfo() {
        return setWxInfo;
    }

    public String getUserShareType() {
        return userShareType;
    }

    public String getWriterForce() {
        return writerForce;
    }

    public String getWriterSet() {
        return writerSet;
    }

    public void setAuthList(List<AuthList> authList) {
        this.authList = authList;
    }

    public void setCodeSwitch(String codeSwitch) {
        this.codeSwitch = codeSwitch;
    }

    public void setLiveSwitch(String liveSwitch) {
        this.liveSwitch = liveSwitch;
    }

    public void setOrderShow(String orderShow) {
        this.orderShow = orderShow;
    }

    public void setPersonalRecommend(String personalRecommend) {
        this.personalRecommend = personalRecommend;
    }

    public void setPosterShow(String posterShow) {
        this.posterShow = posterShow;
    }

    public void setSearchJump(String searchJump) {
        this.searchJump = searchJump;
    }

    public void setSetWxInfo(String setWxInfo) {
        this.setWxInfo = setWxInfo;
    }

    public void setUserShareType(String userShareType) {
        this.userShareType = userShareType;
    }

    public void setWriterForce(String writerForce) {
        this.writerForce = writerForce;
    }

    public void setWriterSet(String writerSet) {
        this.writerSet = writerSet;
    }

    /**
     * authList is appended through List.toString, which calls AuthList.toString for each element.
     */
    @Override
    public String toString() {
        return "SettingsData{" +
                "writerSet='" + writerSet + '\'' +
                ", writerForce='" + writerForce + '\'' +
                ", codeSwitch='" + codeSwitch + '\'' +
                ", liveSwitch='" + liveSwitch + '\'' +
                ", searchJump='" + searchJump + '\'' +
                ", posterShow='" + posterShow + '\'' +
                ", userShareType='" + userShareType + '\'' +
                ", orderShow='" + orderShow + '\'' +
                ", personalRecommend='" + personalRecommend + '\'' +
                ", setWxInfo='" + setWxInfo + '\'' +
                ", authList=" + authList +
                '}';
    }

    /**
     * A static nested class, so Gson can create it without an outer SettingsData instance. It
     * implements Serializable so that the outer authList can be serialized along with the
     * settings.
     */
    public static class AuthList implements Serializable {

        /**
         * These fields have no annotations, so the JSON keys must match the names exactly, mixing
         * auth_status with the camel-case platformType.
         */
        private String auth_status;
        private String platform;
        private String platformType;
        private String icon;
        /**
         * This value is serialized with its entry, so when it is non-null, Java serialization
         * requires its class to be Serializable as well, or writing a SettingsData fails.
         */
        private Function click;

        public String getAuth_status() {
            return auth_status;
        }

        public Function getClick() {
            return click;
        }

        public String getIcon() {
            return icon;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPlatformType() {
            return platformType;
        }

        public void setAuth_status(String auth_status) {
            this.auth_status = auth_status;
        }

        public void setClick(Function click) {
            this.click = click;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        
        /**
         * click is printed through its own toString.
         */
        @Override
        public String toString() {
            return "AuthList{" +
                    "auth_status='" + auth_status + '\'' +
                    ", platform='" + platform + '\'' +
                    ", platformType='" + platformType + '\'' +
                    ", icon='" + icon + '\'' +
                    ", click=" + click +
                    '}';
        }
    }
}
