/*
 * Holds an agent profile that Gson fills from JSON through SerializedName keys and that moves
 * between components as a Parcelable. Most fields are strings as sent; codeEdit, agentCount and
 * alipayAuth are nested objects, and the last two are defined here as nested Parcelable classes.
 * The Parcel constructor reads, and writeToParcel writes, the same 25 fields in one fixed order.
 * Adding or moving a field needs the same change in both, or every later value shifts. The class's
 * only constructor takes a Parcel.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 代理商信息
 */
public class AgentInfo implements Parcelable {

    /**
     * is_colonel feeds isColonel, while virtual_is_colonel further down feeds identity; the two
     * are separate keys kept side by side.
     */
    @SerializedName("is_colonel")
    private String isColonel;

    @SerializedName("unionid")
    private String unionId;
    /**
     * sex, pendant and rate carry no SerializedName, so Gson matches keys spelled exactly like the
     * field names.
     */
    private String sex;

    @SerializedName("nickname")
    private String nickName;

    @SerializedName("account_name")
    private String accountName;

    @SerializedName("headimgurl")
    private String headImgUrl;
    /**
     * Flags such as is_popup and need_auth stay strings, so callers compare against the sent text
     * rather than a boolean.
     */
    @SerializedName("is_popup")
    private String isPopup;
    @SerializedName("need_auth")
    private String needAuth;
    @SerializedName("auth_url")
    private String authUrl;

    @SerializedName("invitecode")
    private String inviteCode;

    /**
     * wx_code and wx_number are keys separate from the wx_nickname and wx_headimgurl pair below;
     * all four are plain strings.
     */
    @SerializedName("wx_code")
    private String wxCode;

    @SerializedName("wx_number")
    private String wxNumber;

    /**
     * code_edit is parsed into a CodeEdit object, which has to be Parcelable because it is written
     * with writeParcelable.
     */
    @SerializedName("code_edit")
    private CodeEdit codeEdit;

    /**
     * The registration time is kept as the raw string received; no date parsing happens here.
     */
    @SerializedName("register_time")
    private String regTime;

    @SerializedName("wx_nickname")
    private String wxNickname;

    @SerializedName("wx_headimgurl")
    private String wxHeadImgUrl;

    @SerializedName("relation_id")
    private String relationId;

    @SerializedName("root_pid")
    private String rootPid;

    private String pendant;

    private String rate;

    @SerializedName("upgrade_rate")
    private String upgradeRate;

    @SerializedName("edit_mode")
    private String editMode;

    /**
     * Renaming this field does not affect parsing; only the key virtual_is_colonel decides what
     * lands here.
     */
    @SerializedName("virtual_is_colonel")
    private String identity;

    /**
     * The auth_info object becomes an AgentCount holding total_auth, has_auth and the
     * need_auth_platform list.
     */
    @SerializedName("auth_info")
    private AgentCount agentCount;

    /**
     * alipay_auth becomes an AliPayAuth whose click, hand and tips may each be null.
     */
    @SerializedName("alipay_auth")
    private AliPayAuth alipayAuth;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Strings use readString, and the
     * three nested objects use readParcelable with their own class loaders so that their CREATOR
     * fields can be found.
     */
    public AgentInfo(Parcel in) {
        this.isColonel = in.readString();
        this.unionId = in.readString();
        this.sex = in.readString();
        this.nickName = in.readString();
        this.accountName = in.readString();
        this.headImgUrl = in.readString();
        this.isPopup = in.readString();
        this.needAuth = in.readString();
        this.authUrl = in.readString();
        this.inviteCode = in.readString();
        this.wxCode = in.readString();
        this.wxNumber = in.readString();
        // A null codeEdit, written as a null marker, comes back as null here rather than failing.
        this.codeEdit = in.readParcelable(CodeEdit.class.getClassLoader());
        this.regTime = in.readString();
        this.wxNickname = in.readString();
        this.wxHeadImgUrl = in.readString();
        this.relationId = in.readString();
        this.rootPid = in.readString();
        this.pendant = in.readString();
        this.rate = in.readString();
        this.upgradeRate = in.readString();
        this.editMode = in.readString();
        this.identity = in.readString();
        this.agentCount = in.readParcelable(AgentCount.class.getClassLoader());
        // This is the last read, matching the last write; reading more or fewer values than were
        // written shifts everything after the mismatch.
        this.alipayAuth = in.readParcelable(AliPayAuth.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild an AgentInfo from a Parcel and to allocate arrays of it.
     */
    public static final Creator<AgentInfo> CREATOR = new Creator<AgentInfo>() {
        @Override
        public AgentInfo createFromParcel(Parcel source) {
            return new AgentInfo(source);
        }

        @Override
        public AgentInfo[] newArray(int size) {
            return new AgentInfo[size];
        }
    };

    public String getAccountName() {
        return accountName;
    }

    public AgentCount getAgentCount() {
        return agentCount;
    }

    public AliPayAuth getAlipayAuth() {
        return alipayAuth;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public CodeEdit getCodeEdit() {
        return codeEdit;
    }

    public String getEditMode() {
        return editMode;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getIdentity() {
        return identity;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getIsColonel() {
        return isColonel;
    }

    public String getIsPopup() {
        return isPopup;
    }

    public String getNeedAuth() {
        return needAuth;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPendant() {
        return pendant;
    }

    public String getRate() {
        return rate;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRootPid() {
        return rootPid;
    }

    public String getSex() {
        return sex;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUpgradeRate() {
        return upgradeRate;
    }

    public String getWxCode() {
        return wxCode;
    }

    public String getWxHeadImgUrl() {
        return wxHeadImgUrl;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAgentCount(AgentCount agentCount) {
        this.agentCount = agentCount;
    }

    public void setAlipayAuth(AliPayAuth alipayAuth) {
        this.alipayAuth = alipayAuth;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setCodeEdit(CodeEdit codeEdit) {
        this.codeEdit = codeEdit;
    }

    public void setEditMode(String editMode) {
        this.editMode = editMode;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsColonel(String isColonel) {
        this.isColonel = isColonel;
    }

    public void setIsPopup(String isPopup) {
        this.isPopup = isPopup;
    }

    public void setNeedAuth(String needAuth) {
        this.needAuth = needAuth;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPendant(String pendant) {
        this.pendant = pendant;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRootPid(String rootPid) {
        this.rootPid = rootPid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUpgradeRate(String upgradeRate) {
        this.upgradeRate = upgradeRate;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public void setWxHeadImgUrl(String wxHeadImgUrl) {
        this.wxHeadImgUrl = wxHeadImgUrl;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    @Override
    public String toString() {
        // Prints every field, with nested objects shown through their own toString; AliPayAuth and
        // AgentCount override it, so their contents appear.
        return "AgentInfo{" +
                "isColonel='" + isColonel + '\'' +
                ", unionId='" + unionId + '\'' +
                ", sex='" + sex + '\'' +
                ", nickName='" + nickName + '\'' +
                ", accountName='" + accountName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", isPopup='" + isPopup + '\'' +
                ", needAuth='" + needAuth + '\'' +
                ", authUrl='" + authUrl + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", wxCode='" + wxCode + '\'' +
                ", wxNumber='" + wxNumber + '\'' +
                ", codeEdit=" + codeEdit +
                ", regTime='" + regTime + '\'' +
                ", wxNickname='" + wxNickname + '\'' +
                ", wxHeadImgUrl='" + wxHeadImgUrl + '\'' +
                ", relationId='" + relationId + '\'' +
                ", rootPid='" + rootPid + '\'' +
                ", pendant='" + pendant + '\'' +
                ", rate='" + rate + '\'' +
                ", upgradeRate='" + upgradeRate + '\'' +
                ", editMode='" + editMode + '\'' +
                ", identity='" + identity + '\'' +
                ", agentCount=" + agentCount +
                ", alipayAuth=" + alipayAuth +
                '}';
    }

    /**
     * This order is the wire format the Parcel constructor expects: 12 strings, then codeEdit,
     * then 10 strings, then agentCount and alipayAuth.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isColonel);
        dest.writeString(this.unionId);
        dest.writeString(this.sex);
        dest.writeString(this.nickName);
        dest.writeString(this.accountName);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.isPopup);
        dest.writeString(this.needAuth);
        dest.writeString(this.authUrl);
        dest.writeString(this.inviteCode);
        dest.writeString(this.wxCode);
        dest.writeString(this.wxNumber);
        // flags are passed through so that nested objects see the same write flags as the parent.
        dest.writeParcelable(this.codeEdit, flags);
        dest.writeString(this.regTime);
        dest.writeString(this.wxNickname);
        dest.writeString(this.wxHeadImgUrl);
        dest.writeString(this.relationId);
        dest.writeString(this.rootPid);
        dest.writeString(this.pendant);
        dest.writeString(this.rate);
        dest.writeString(this.upgradeRate);
        dest.writeString(this.editMode);
        dest.writeString(this.identity);
        dest.writeParcelable(this.agentCount, flags);
        dest.writeParcelable(this.alipayAuth, flags);
    }

    /**
     * 0 tells the system that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds alipay_auth data: an int authStatus, two nullable Function actions and nullable tips
     * text. Its Parcel order is authStatus, click, hand, tips, which differs from the declaration
     * order. The constructor and writeToParcel agree on that order and must stay in step.
     */
    public static class AliPayAuth implements Parcelable {

        @Nullable
        private Function click;


        /**
         * This is an int, so a missing auth_status key leaves 0 after Gson parsing.
         */
        @SerializedName("auth_status")
        private int authStatus;
        @Nullable
        private String tips;
        @Nullable
        private Function hand;

        /**
         * Must mirror writeToParcel below: the int first, then the two Function objects, then the
         * string.
         */
        public AliPayAuth(Parcel in) {
            this.authStatus = in.readInt();
            this.click = in.readParcelable(Function.class.getClassLoader());
            this.hand = in.readParcelable(Function.class.getClassLoader());
            this.tips = in.readString();
        }

        public static final Creator<AliPayAuth> CREATOR = new Creator<AliPayAuth>() {
            @Override
            public AliPayAuth createFromParcel(Parcel source) {
                return new AliPayAuth(source);
            }

            @Override
            public AliPayAuth[] newArray(int size) {
                return new AliPayAuth[size];
            }
        };

        public int getAuthStatus() {
            return authStatus;
        }

        @Nullable
        public Function getClick() {
            return click;
        }

        @Nullable
        public Function getHand() {
            return hand;
        }

        @Nullable
        public String getTips() {
            return tips;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public void setClick(@Nullable Function click) {
            this.click = click;
        }

        public void setHand(@Nullable Function hand) {
            this.hand = hand;
        }

        public void setTips(@Nullable String tips) {
            this.tips = tips;
        }

        @Override
        public String toString() {
            return "AliPayAuth{" +
                    "authStatus=" + authStatus +
                    ", click=" + click +
                    ", hand=" + hand +
                    ", tips='" + tips + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.authStatus);
            // click and hand may be null; writeParcelable records that, and readParcelable returns
            // null for them.
            dest.writeParcelable(this.click, flags);
            dest.writeParcelable(this.hand, flags);
            dest.writeString(this.tips);
        }
    }

    /**
     * Holds auth_info data. Its fields are named in snake_case without SerializedName, so Gson
     * matches the keys total_auth, has_auth and need_auth_platform directly, and the getters keep
     * the same underscores.
     */
    public static class AgentCount implements Parcelable {

        private String total_auth;
        private String has_auth;
        /**
         * May be null when the key is absent; writeStringList writes a null list as a -1 length,
         * and createStringArrayList reads that back as null.
         */
        private List<String> need_auth_platform;

        public AgentCount(Parcel in) {
            this.total_auth = in.readString();
            this.has_auth = in.readString();
            // Reads the list back as an ArrayList of strings, in the order written.
            this.need_auth_platform = in.createStringArrayList();
        }

        public String getHas_auth() {
            return has_auth;
        }

        /**
         * Returns the stored list itself, so changes the caller makes show up in this object.
         */
        public List<String> getNeed_auth_platform() {
            return need_auth_platform;
        }

        public String getTotal_auth() {
            return total_auth;
        }

        public void setHas_auth(String has_auth) {
            this.has_auth = has_auth;
        }

        public void setNeed_auth_platform(List<String> need_auth_platform) {
            this.need_auth_platform = need_auth_platform;
        }

        public void setTotal_auth(String total_auth) {
            this.total_auth = total_auth;
        }

        @Override
        public String toString() {
            return "AgentCount{" +
                    "total_auth='" + total_auth + '\'' +
                    ", has_auth='" + has_auth + '\'' +
                    ", need_auth_platform=" + need_auth_platform +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order total_auth, has_auth, then the list matches the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.total_auth);
            dest.writeString(this.has_auth);
            dest.writeStringList(this.need_auth_platform);
        }

        public static final Creator<AgentCount> CREATOR = new Creator<AgentCount>() {
            @Override
            public AgentCount createFromParcel(Parcel source) {
                return new AgentCount(source);
            }

            @Override
            public AgentCount[] newArray(int size) {
                return new AgentCount[size];
            }
        };
    }
}
