/*
 * Holds a user's login data, mostly as strings filled from JSON through Gson, where each
 * @SerializedName gives the JSON key for its field. The object can cross Android component
 * boundaries as a Parcelable. writeToParcel writes every field in one fixed sequence, the Parcel
 * constructor reads them back in that same sequence, and CREATOR calls that constructor. Adding or
 * reordering a field therefore needs the same change in both methods, or every later value lands
 * in the wrong field.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 用户登录信息
 */
public class UserInfo implements Parcelable {

    /**
     * Unannotated fields such as this one use their Java name as the JSON key under Gson's default
     * naming.
     */
    private String phone;
    /**
     * The annotation maps the JSON key seller_id onto this camelCase field, so renaming the Java
     * field is harmless but editing the annotation value breaks parsing.
     */
    @SerializedName("seller_id")
    private String sellerId;
    @SerializedName("invitecode")
    private String inviteCode;
    private String token;
    /**
     * Separate from identity, which is filled from the different key virtual_is_colonel.
     */
    @SerializedName("is_colonel")
    private String isColonel;
    private String cipher;
    @SerializedName("need_auth")
    private String needAuth;
    @SerializedName("auth_url")
    private String authUrl;

    /**
     * Keys that differ only in case or underscores, such as nickname, headimgurl and unionid,
     * still need an annotation, because Gson matches names exactly.
     */
    @SerializedName("nickname")
    private String nickName;
    /**
     * 这是备用字段
     */
    @SerializedName("account_name")
    private String accountName;
    private String sex;
    @SerializedName("headimgurl")
    private String headImgUrl;
    @SerializedName("unionid")
    private String unionId;
    private String sid;
    /**
     * Flags such as is_valid, need_auth and is_colonel are kept as strings, so any check on them
     * compares text, not numbers or booleans.
     */
    @SerializedName("is_valid")
    private String isValid;

    @SerializedName("wx_code")
    private String wxCode;
    @SerializedName("wx_number")
    private String wxNumber;
    @SerializedName("wx_nickname")
    private String wxNickname;
    @SerializedName("wx_headimgurl")
    private String wxHeadImgUrl;

    private String step;
    @SerializedName("step_desc")
    private String stepDesc;
    private String pendant;

    /**
     * The only non-String field: a nested object parsed from the JSON key codeEdit. It travels
     * through the parcel with writeParcelable, which requires CodeEdit to be Parcelable itself.
     */
    private CodeEdit codeEdit;
    @SerializedName("relation_id")
    private String relationId;
    @SerializedName("root_pid")
    private String rootPid;
    /**
     * rate and upgrade_rate stay strings here; nothing in this class parses them into numbers.
     */
    private String rate;
    @SerializedName("upgrade_rate")
    private String upgradeRate;

    /**
     * 0能修改 1有验证码 不能修改（没有使用的次数就是可以修改）
     */
    @SerializedName("edit_mode")
    private String editMode;
    /**
     * 返回当前用户实际身份 0 普通用户  1团长  2高级团长
     */
    @SerializedName("virtual_is_colonel")
    private String identity;

    /**
     * Leaves every field null; Gson can use this constructor when it builds an instance from JSON.
     */
    public UserInfo() {
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getCipher() {
        return cipher;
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

    public String getIsValid() {
        return isValid;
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

    public String getPhone() {
        return phone;
    }

    public String getRate() {
        return rate;
    }

    public String getRelationId() {
        return relationId;
    }

    public String getRootPid() {
        return rootPid;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSex() {
        return sex;
    }

    public String getSid() {
        return sid;
    }

    public String getStep() {
        return step;
    }

    public String getStepDesc() {
        return stepDesc;
    }

    public String getToken() {
        return token;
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

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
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

    public void setIsValid(String isValid) {
        this.isValid = isValid;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public void setRootPid(String rootPid) {
        this.rootPid = rootPid;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setStepDesc(String stepDesc) {
        this.stepDesc = stepDesc;
    }

    public void setToken(String token) {
        this.token = token;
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

    /**
     * String concatenation turns null fields into the text null; codeEdit is printed through its
     * own toString without quotes.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "phone='" + phone + '\'' +
                ", sellerId='" + sellerId + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", token='" + token + '\'' +
                ", isColonel='" + isColonel + '\'' +
                ", cipher='" + cipher + '\'' +
                ", needAuth='" + needAuth + '\'' +
                ", authUrl='" + authUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", accountName='" + accountName + '\'' +
                ", sex='" + sex + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", unionId='" + unionId + '\'' +
                ", sid='" + sid + '\'' +
                ", isValid='" + isValid + '\'' +

                ", wxCode='" + wxCode + '\'' +
                ", wxNumber='" + wxNumber + '\'' +
                ", wxNickname='" + wxNickname + '\'' +
                ", wxHeadImgUrl='" + wxHeadImgUrl + '\'' +

                ", step='" + step + '\'' +
                ", stepDesc='" + stepDesc + '\'' +
                ", pendant='" + pendant + '\'' +

                ", codeEdit=" + codeEdit +
                ", relationId='" + relationId + '\'' +
                ", rootPid='" + rootPid + '\'' +
                ", rate='" + rate + '\'' +
                ", upgradeRate='" + upgradeRate + '\'' +
                ", editMode='" + editMode + '\'' +
                ", identity='" + identity + '\'' +
                '}';
    }

    /**
     * Returns 0 because the content holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data carries no field names, only values in sequence, so this write order must match
     * the read order in UserInfo(Parcel) exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(sellerId);
        dest.writeString(inviteCode);
        dest.writeString(token);
        dest.writeString(isColonel);
        dest.writeString(cipher);
        dest.writeString(needAuth);
        dest.writeString(authUrl);

        dest.writeString(nickName);
        dest.writeString(accountName);
        dest.writeString(sex);
        dest.writeString(headImgUrl);
        dest.writeString(unionId);
        dest.writeString(sid);
        dest.writeString(isValid);

        dest.writeString(wxCode);
        dest.writeString(wxNumber);
        dest.writeString(wxNickname);
        dest.writeString(wxHeadImgUrl);

        dest.writeString(step);
        dest.writeString(stepDesc);
        dest.writeString(pendant);

        // Passes flags on to the nested object; a null codeEdit is written as a null marker and
        // comes back as null.
        dest.writeParcelable(codeEdit, flags);
        dest.writeString(relationId);
        dest.writeString(rootPid);
        dest.writeString(rate);
        dest.writeString(upgradeRate);
        dest.writeString(editMode);
        dest.writeString(identity);
    }

    /**
     * Android looks up a public static field with exactly this name to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
     * nulls.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * Reads values in the order writeToParcel wrote them; swapping, for example, the inviteCode
     * and token reads would put the token string into inviteCode.
     */
    public UserInfo(Parcel in) {
        phone = in.readString();
        sellerId = in.readString();
        inviteCode = in.readString();
        token = in.readString();
        isColonel = in.readString();
        cipher = in.readString();
        needAuth = in.readString();
        authUrl = in.readString();

        nickName = in.readString();
        accountName = in.readString();
        sex = in.readString();
        headImgUrl = in.readString();
        unionId = in.readString();
        sid = in.readString();
        isValid = in.readString();

        wxCode = in.readString();
        wxNumber = in.readString();
        wxNickname = in.readString();
        wxHeadImgUrl = in.readString();

        step = in.readString();
        stepDesc = in.readString();
        pendant = in.readString();

        // Supplies the class loader used to find the nested class named in the parcel.
        codeEdit = in.readParcelable(CodeEdit.class.getClassLoader());
        relationId = in.readString();
        rootPid = in.readString();
        rate = in.readString();
        upgradeRate = in.readString();
        editMode = in.readString();
        identity = in.readString();
    }

}
