/*
 * Holds one entry record that Gson fills from JSON and that moves between Android components as a
 * Parcelable. Gson matches fields by their @SerializedName keys, or by field name where there is
 * no annotation. writeToParcel flattens every field, including the nested FunctionModel, into a
 * Parcel in a fixed order. CREATOR rebuilds the object through the Parcel constructor, which must
 * read the same types in that same order. FunctionModel follows the same pattern for its own
 * fields and travels inside Function as a nested Parcelable. Apart from serialization the class
 * only stores values, and nothing here validates, converts or derives them.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnelin.fdsh.entity.home.ValroRiaTitleBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能入口
 */
public class Function implements Parcelable {
    /**
     * Matched by field name under Gson's default naming, and the first value written to the
     * Parcel.
     */
    private String id;
    private String title;
    /**
     * Mapped from the JSON key "subtitle", while sub_title below maps "sub_title", so the two keys
     * stay in separate fields and neither overrides the other.
     */
    @SerializedName("subtitle")
    private String subTitle;
    @SerializedName("sub_title")
    private String sub_title;
    /**
     * Kept as the raw JSON string; nothing in this class parses it as a date.
     */
    @SerializedName("addtime")
    private String addTime;
    private String icon;
    private String name;
    private String image;
    @SerializedName("image_type")
    private String imageType;
    private String logo;
    @SerializedName("tips_id")
    private String tipsId;
    private String type;
    /**
     * "switch" is a reserved word in Java, so the field needs another name and the annotation
     * supplies the JSON key.
     */
    @SerializedName("switch")
    private String liveSwitch;
    @SerializedName("image_bgcolor")
    private String imageBgColor;

    /**
     * With no annotation, Gson's default naming matches the key "functionCode" exactly;
     * functionName, showType and showImage below work the same way.
     */
    private String functionCode;

    private String functionName;

    private String showType;

    /**
     * Separate from showType above, because this field takes the key "show_type" while showType
     * takes "showType", so a payload may fill either, both or neither.
     */
    @SerializedName("show_type")
    private String showType2;

    private String showImage;

    @SerializedName("popup_type")
    private String popupType;

    /**
     * A primitive int, so an absent key leaves 0 when Gson builds through the no-arg constructor;
     * a width of 0 cannot be told apart from one sent as 0.
     */
    @SerializedName("image_width")
    private int imageWidth;

    @SerializedName("image_height")
    private int imageHeight;

    private String stroke;

    private String introduce;

    /**
     * Start and end stay as raw strings from "start_time" and "end_time"; nothing here compares
     * them with nowTime.
     */
    @SerializedName("start_time")
    private String startTime;

    @SerializedName("end_time")
    private String endTime;

    /**
     * Like the image size, an absent "button_type" reads as 0.
     */
    @SerializedName("button_type")
    private int buttonType;

    @SerializedName("button_image")
    private String buttonImage;

    @SerializedName("button_text")
    private String buttonText;

    private String itemsale;

    private String content;

    /**
     * A long read from "now_time"; it defaults to 0 when absent, as countDownTime does, and no
     * conversion is applied here.
     */
    @SerializedName("now_time")
    private long nowTime;

    /**
     * Where a field is declared affects neither format, since Gson matches by key and
     * writeToParcel fixes the Parcel position; activityId is written second to last.
     */
    @SerializedName("activity_id")
    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Filled from the JSON key "countdown", and written and read as a long right after nowTime.
     */
    @SerializedName("countdown")
    private long countDownTime;

    public long getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    @SerializedName("push_way")
    private String pushWay;

    /**
     * Nested JSON object under the key "functionModel" (default naming), parsed into the inner
     * class; it is parcelled with writeParcelable, so it may be null.
     */
    private FunctionModel functionModel;

    public String getItemsale() {
        return itemsale;
    }

    public void setItemsale(String itemsale) {
        this.itemsale = itemsale;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    /**
     * Android looks up this public static CREATOR when unparcelling a Function, for example
     * through readParcelable in HomeOpenImage; it hands straight to the Parcel constructor.
     */
    public static final Parcelable.Creator<Function> CREATOR = new Parcelable.Creator<Function>() {
        @Override
        public Function createFromParcel(Parcel source) {
            return new Function(source);
        }

        @Override
        public Function[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null.
            return new Function[size];
        }
    };

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functioncode) {
        this.functionCode = functioncode;
    }

    public String getLiveSwitch() {
        return liveSwitch;
    }

    public void setLiveSwitch(String liveSwitch) {
        this.liveSwitch = liveSwitch;
    }

    public String getImageBgColor() {
        return imageBgColor;
    }

    public void setImageBgColor(String imageBgColor) {
        this.imageBgColor = imageBgColor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTipsId() {
        return tipsId;
    }

    public void setTipsId(String tipsId) {
        this.tipsId = tipsId;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getShowType2() {
        return showType2;
    }

    public void setShowType2(String showType2) {
        this.showType2 = showType2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStroke() {
        return stroke;
    }

    public void setStroke(String stroke) {
        this.stroke = stroke;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getPushWay() {
        return pushWay;
    }

    public void setPushWay(String pushWay) {
        this.pushWay = pushWay;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FunctionModel getFunctionModel() {
        return functionModel;
    }

    public void setFunctionModel(FunctionModel functionModel) {
        this.functionModel = functionModel;
    }

    @Override
    public String toString() {
        // Builds a text form of every field. String fields are quoted and numbers are not, so a
        // null id prints as id='null' and an unset width as imageWidth=0. functionModel is
        // rendered by its own toString.
        return "Function{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", sub_title='" + sub_title + '\'' +
                ", addTime='" + addTime + '\'' +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", imageType='" + imageType + '\'' +
                ", logo='" + logo + '\'' +
                ", tipsId='" + tipsId + '\'' +
                ", liveSwitch='" + liveSwitch + '\'' +
                ", imageBgColor='" + imageBgColor + '\'' +
                ", functionCode='" + functionCode + '\'' +
                ", functionName='" + functionName + '\'' +
                ", showType='" + showType + '\'' +
                ", showType2='" + showType2 + '\'' +
                ", showImage='" + showImage + '\'' +
                ", popupType='" + popupType + '\'' +
                ", imageWidth=" + imageWidth +
                ", imageHeight=" + imageHeight +
                ", stroke='" + stroke + '\'' +
                ", introduce='" + introduce + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", buttonType=" + buttonType +
                ", buttonImage='" + buttonImage + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", itemsale='" + itemsale + '\'' +
                ", content='" + content + '\'' +
                ", nowTime=" + nowTime +
                ", countDownTime=" + countDownTime +
                ", functionModel=" + functionModel +
                ", type='" + type + '\'' +
                ", activityId='" + activityId + '\'' +
                ", pushWay='" + pushWay + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only content flag this
        // method reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads each value back by
        // position, so adding, removing or reordering a field here without the same change there
        // shifts every later read, for example making a String read land where an int was written.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.sub_title);
        dest.writeString(this.addTime);
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.imageType);
        dest.writeString(this.logo);
        dest.writeString(this.tipsId);
        dest.writeString(this.liveSwitch);
        dest.writeString(this.imageBgColor);
        dest.writeString(this.functionCode);
        dest.writeString(this.functionName);
        dest.writeString(this.showType);
        dest.writeString(this.showType2);
        dest.writeString(this.showImage);
        dest.writeString(this.popupType);
        // Ints go through writeInt, and the constructor reads them with readInt at the same
        // positions; a type mismatch between the two sides misaligns the rest of the Parcel.
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.imageHeight);
        dest.writeString(this.stroke);
        dest.writeString(this.introduce);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.buttonType);
        dest.writeString(this.buttonImage);
        dest.writeString(this.buttonText);
        dest.writeString(this.itemsale);
        dest.writeString(this.content);
        // nowTime and then countDownTime, both as 64-bit longs, matching the readLong pair in the
        // constructor.
        dest.writeLong(this.nowTime);
        dest.writeLong(this.countDownTime);
        // writeParcelable records the class name before the object's own fields, or a null marker
        // when functionModel is null, so the reader needs a class loader that can find
        // FunctionModel.
        dest.writeParcelable(this.functionModel, flags);
        dest.writeString(this.type);
        dest.writeString(this.activityId);
        dest.writeString(this.pushWay);
    }

    /**
     * Leaves every field at its Java default, giving Gson and callers an empty instance to fill.
     */
    public Function() {
    }

    /**
     * Called by CREATOR and mirrors writeToParcel line for line; each read consumes the next
     * value, so this order must stay in lockstep with the writes.
     */
    public Function(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.sub_title = in.readString();
        this.addTime = in.readString();
        this.icon = in.readString();
        this.name = in.readString();
        this.image = in.readString();
        this.imageType = in.readString();
        this.logo = in.readString();
        this.tipsId = in.readString();
        this.liveSwitch = in.readString();
        this.imageBgColor = in.readString();
        this.functionCode = in.readString();
        this.functionName = in.readString();
        this.showType = in.readString();
        this.showType2 = in.readString();
        this.showImage = in.readString();
        this.popupType = in.readString();
        this.imageWidth = in.readInt();
        this.imageHeight = in.readInt();
        this.stroke = in.readString();
        this.introduce = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.buttonType = in.readInt();
        this.buttonImage = in.readString();
        this.buttonText = in.readString();
        this.itemsale = in.readString();
        this.content = in.readString();
        this.nowTime = in.readLong();
        this.countDownTime = in.readLong();
        // The class loader lets the Parcel resolve the class name written by writeParcelable and
        // reach FunctionModel.CREATOR; a null written there comes back as null.
        this.functionModel = in.readParcelable(FunctionModel.class.getClassLoader());
        this.type = in.readString();
        this.activityId = in.readString();
        this.pushWay = in.readString();
    }

    /**
     * Payload attached to a Function, filled by Gson from the nested JSON object mostly by field
     * name. It is parcelled by its own writeToParcel and Parcel constructor, which must likewise
     * stay in the same order.
     */
    public static class FunctionModel implements Parcelable {
        private String keyword;
        /**
         * A single GoodsItem, parcelled with writeParcelable; dataList beside it holds several and
         * is parcelled as a typed list.
         */
        private GoodsItem data;
        private List<GoodsItem> dataList;
        /**
         * An int from the key "webViewNavBar_share"; an absent key leaves 0.
         */
        @SerializedName("webViewNavBar_share")
        private int webViewNavBarShare;
        private String webBackRefresh;
        private String title;
        private String content;
        private String newsTime;
        private String icon;
        private int type;

        /**
         * Starts false, so a payload without this key keeps it false when Gson builds through the
         * no-arg constructor; in a Parcel it travels as one byte.
         */
        private boolean isAnimation = false;

        private String miniProgramPath;

        @SerializedName("scan_imageArr")
        private List<String> scanImageArr;

        /**
         * Kept as a String, and nothing here parses it to a number.
         */
        @SerializedName("scan_imageCurrentIndex")
        private String scanImageCurrentIndex;

        private List<String> videoArr;

        private List<String> imageArr;

        /**
         * A raw string, separate from startTime and endTime, with no parsing here.
         */
        private String time;

        public String getTime() {
            return time;
        }

        /**
         * Uses the same "start_time" and "end_time" keys as Function, but is filled only from the
         * nested object, so the two pairs are independent.
         */
        @SerializedName("start_time")
        private String startTime;

        @SerializedName("end_time")
        private String endTime;

        private String scene;

        public String getScene() {
            return scene;
        }

        private String isCheckTitle;

        /**
         * Declared as ArrayList rather than List, so the getter and setter expose the concrete
         * type; it is parcelled with writeTypedList.
         */
        private ArrayList<ValroRiaTitleBean> tab_titles;

        public String getIsCheckTitle() {
            return isCheckTitle;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPasteboard() {
            return pasteboard;
        }

        /**
         * Declared after its getter; field order in the class changes neither the JSON mapping nor
         * the Parcel layout.
         */
        private String pasteboard;

        public String getMiniProgramPath() {
            return miniProgramPath;
        }

        public List<String> getVideoArr() {
            return videoArr;
        }

        public List<String> getImageArr() {
            return imageArr;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public GoodsItem getData() {
            return data;
        }

        public void setData(GoodsItem data) {
            this.data = data;
        }

        public int getWebViewNavBarShare() {
            return webViewNavBarShare;
        }

        public void setWebViewNavBarShare(int webViewNavBarShare) {
            this.webViewNavBarShare = webViewNavBarShare;
        }

        public String getWebBackRefresh() {
            return webBackRefresh;
        }

        public void setWebBackRefresh(String webBackRefresh) {
            this.webBackRefresh = webBackRefresh;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNewsTime() {
            return newsTime;
        }

        public void setNewsTime(String newsTime) {
            this.newsTime = newsTime;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<GoodsItem> getDataList() {
            return dataList;
        }

        public void setDataList(List<GoodsItem> dataList) {
            this.dataList = dataList;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isAnimation() {
            return isAnimation;
        }

        public void setAnimation(boolean animation) {
            isAnimation = animation;
        }

        public List<String> getScanImageArr() {
            return scanImageArr;
        }

        public void setScanImageArr(List<String> scanImageArr) {
            this.scanImageArr = scanImageArr;
        }

        public String getScanImageCurrentIndex() {
            return scanImageCurrentIndex;
        }

        public void setScanImageCurrentIndex(String scanImageCurrentIndex) {
            this.scanImageCurrentIndex = scanImageCurrentIndex;
        }

        /**
         * These six strings are filled by default naming from keys of the same names, and they are
         * the last six values written to and read from the Parcel, in this declaration order.
         */
        private String color;

        private String appId;

        private String appShareId;

        private String appUrl;

        private String taskId;

        private String agentClientKey;

        public String getColor() {
            return color;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppShareId() {
            return appShareId;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getAgentClientKey() {
            return agentClientKey;
        }

        public void setVideoArr(List<String> videoArr) {
            this.videoArr = videoArr;
        }

        public void setImageArr(List<String> imageArr) {
            this.imageArr = imageArr;
        }

        public void setMiniProgramPath(String miniProgramPath) {
            this.miniProgramPath = miniProgramPath;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public void setPasteboard(String pasteboard) {
            this.pasteboard = pasteboard;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsCheckTitle(String isCheckTitle) {
            this.isCheckTitle = isCheckTitle;
        }

        public ArrayList<ValroRiaTitleBean> getTab_titles() {
            return tab_titles;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAppShareId(String appShareId) {
            this.appShareId = appShareId;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setAgentClientKey(String agentClientKey) {
            this.agentClientKey = agentClientKey;
        }

        public void setTab_titles(ArrayList<ValroRiaTitleBean> tab_titles) {
            this.tab_titles = tab_titles;
        }

        @Override
        public String toString() {
            // Renders every field, with nested objects and lists shown through their own toString
            // and absent ones shown as null.
            return "FunctionModel{" +
                    "keyword='" + keyword + '\'' +
                    ", data=" + data +
                    ", dataList=" + dataList +
                    ", webViewNavBarShare=" + webViewNavBarShare +
                    ", webBackRefresh='" + webBackRefresh + '\'' +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", newsTime='" + newsTime + '\'' +
                    ", icon='" + icon + '\'' +
                    ", type=" + type +
                    ", isAnimation=" + isAnimation +
                    ", miniProgramPath='" + miniProgramPath + '\'' +
                    ", scanImageArr=" + scanImageArr +
                    ", scanImageCurrentIndex='" + scanImageCurrentIndex + '\'' +
                    ", videoArr=" + videoArr +
                    ", imageArr=" + imageArr +
                    ", time='" + time + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", scene='" + scene + '\'' +
                    ", isCheckTitle='" + isCheckTitle + '\'' +
                    ", tab_titles=" + tab_titles +
                    ", pasteboard='" + pasteboard + '\'' +
                    ", color='" + color + '\'' +
                    ", appId='" + appId + '\'' +
                    ", appShareId='" + appShareId + '\'' +
                    ", appUrl='" + appUrl + '\'' +
                    ", taskId='" + taskId + '\'' +
                    ", agentClientKey='" + agentClientKey + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field carries a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Follows the same positional contract as Function.writeToParcel: the Parcel
            // constructor below reads these 29 values in this exact order and with matching
            // methods.
            dest.writeString(this.keyword);
            // Writes the class name plus contents, or a null marker, so the reader needs
            // GoodsItem's class loader.
            dest.writeParcelable(this.data, flags);
            // writeTypedList writes the element count and then each element without class names,
            // so the reader must name GoodsItem.CREATOR itself; a null list is written as count -1
            // and comes back as null.
            dest.writeTypedList(this.dataList);
            dest.writeInt(this.webViewNavBarShare);
            dest.writeString(this.webBackRefresh);
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeString(this.newsTime);
            dest.writeString(this.icon);
            dest.writeInt(this.type);
            // The flag is packed into a byte, 1 for true and 0 for false.
            dest.writeByte(this.isAnimation ? (byte) 1 : (byte) 0);
            dest.writeString(this.miniProgramPath);
            // String lists are written with a leading count, and createStringArrayList reads them
            // back as ArrayLists; a null list stays null.
            dest.writeStringList(this.scanImageArr);
            dest.writeString(this.scanImageCurrentIndex);
            dest.writeStringList(this.videoArr);
            dest.writeStringList(this.imageArr);
            dest.writeString(this.time);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.scene);
            dest.writeString(this.isCheckTitle);
            dest.writeTypedList(this.tab_titles);
            dest.writeString(this.pasteboard);
            dest.writeString(this.color);
            dest.writeString(this.appId);
            dest.writeString(this.appShareId);
            dest.writeString(this.appUrl);
            dest.writeString(this.taskId);
            dest.writeString(this.agentClientKey);
        }

        /**
         * Leaves every field at its Java default, with isAnimation false, so Gson can build an
         * instance through it.
         */
        public FunctionModel() {
        }

        /**
         * Called from CREATOR; each read must sit at the same position as its write in
         * writeToParcel above.
         */
        public FunctionModel(Parcel in) {
            this.keyword = in.readString();
            // The loader resolves the class name written by writeParcelable; a null data field
            // comes back as null.
            this.data = in.readParcelable(GoodsItem.class.getClassLoader());
            // Must use GoodsItem.CREATOR because writeTypedList stored no class names.
            this.dataList = in.createTypedArrayList(GoodsItem.CREATOR);
            this.webViewNavBarShare = in.readInt();
            this.webBackRefresh = in.readString();
            this.title = in.readString();
            this.content = in.readString();
            this.newsTime = in.readString();
            this.icon = in.readString();
            this.type = in.readInt();
            // Any non-zero byte becomes true, so the 1/0 written above round-trips.
            this.isAnimation = in.readByte() != 0;
            this.miniProgramPath = in.readString();
            this.scanImageArr = in.createStringArrayList();
            this.scanImageCurrentIndex = in.readString();
            this.videoArr = in.createStringArrayList();
            this.imageArr = in.createStringArrayList();
            this.time = in.readString();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.scene = in.readString();
            this.isCheckTitle = in.readString();
            // Must use ValroRiaTitleBean.CREATOR, matching the writeTypedList call for tab_titles.
            this.tab_titles = in.createTypedArrayList(ValroRiaTitleBean.CREATOR);
            this.pasteboard = in.readString();
            this.color = in.readString();
            this.appId = in.readString();
            this.appShareId = in.readString();
            this.appUrl = in.readString();
            this.taskId = in.readString();
            this.agentClientKey = in.readString();
        }

        /**
         * Found by Function's readParcelable call to rebuild this nested object; both methods
         * mirror Function's creator.
         */
        public static final Creator<FunctionModel> CREATOR = new Creator<FunctionModel>() {
            @Override
            public FunctionModel createFromParcel(Parcel source) {
                return new FunctionModel(source);
            }

            @Override
            public FunctionModel[] newArray(int size) {
                return new FunctionModel[size];
            }
        };
    }
}
