/*
 * Models a JSON response made of an int code, a message, a Data block and many optional Function
 * entries, and makes the whole tree Parcelable so it can travel through an Android Parcel. Gson
 * fills the fields through the @SerializedName keys. writeToParcel and the Parcel constructor then
 * copy them out and back in. A Parcel stores values by position, not by name, so both methods must
 * list the fields in the same order with matching write and read calls. The nested Data class
 * follows the same scheme for its lists and two boolean switches.
 */
package com.selnelin.fdsh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnelin.fdsh.entity.home.HomeBottomTips;
import com.selnelin.fdsh.entity.home.HomeClassBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Splash implements Parcelable {

    /**
     * A primitive int, so it reads as 0 when the key is absent. Object fields read as null
     * instead.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;
    @SerializedName("userAgreement")
    private String userAgreement;
    /**
     * No annotation here, so Gson reads this from the key "live". background below is likewise
     * read from "background".
     */
    private Function live;
    @SerializedName("floating_window")
    private Function redPaper;
    @SerializedName(value = "searchbar_icon")
    private Function searchIcon;
    @SerializedName("second_floor")
    private Function secondFloorFunction;
    /**
     * tips and tips2 come from two separate keys and hold different element types, Function and
     * HomeBottomTips, so each is parceled with its own CREATOR.
     */
    @SerializedName("tips")
    private List<Function> tips;
    @SerializedName("tips_v2")
    private List<HomeBottomTips> tips2;
    @SerializedName("signin")
    private Function signIn;
    /**
     * time1 and time2 are kept as raw strings; nothing in this class parses them.
     */
    @SerializedName("time1")
    private String time1;
    @SerializedName("time2")
    private String time2;
    @SerializedName("Advertisement")
    private Advertisement splashAd;
    @SerializedName("snow")
    private Function snow;
    /**
     * This is the one field parceled with writeSerializable instead of as a Parcelable. ImageBean
     * must therefore implement java.io.Serializable for writeToParcel to compile.
     */
    private ImageBean background;
    @SerializedName("navigation_bar")
    private List<Function> navigationBar;

    public ImageBean getBackground() {
        return background;
    }

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public Function getLive() {
        return live;
    }

    public String getMsg() {
        return msg;
    }

    public List<Function> getNavigationBar() {
        return navigationBar;
    }

    public Function getRedPaper() {
        return redPaper;
    }

    public Function getSearchIcon() {
        return searchIcon;
    }

    public Function getSecondFloorFunction() {
        return secondFloorFunction;
    }

    public Function getSignIn() {
        return signIn;
    }

    public Function getSnow() {
        return snow;
    }

    public Advertisement getSplashAd() {
        return splashAd;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    public List<Function> getTips() {
        return tips;
    }

    public List<HomeBottomTips> getTips2() {
        return tips2;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setBackground(ImageBean background) {
        this.background = background;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setLive(Function live) {
        this.live = live;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNavigationBar(List<Function> navigationBar) {
        this.navigationBar = navigationBar;
    }

    public void setRedPaper(Function redPaper) {
        this.redPaper = redPaper;
    }

    public void setSearchIcon(Function searchIcon) {
        this.searchIcon = searchIcon;
    }

    public void setSecondFloorFunction(Function secondFloorFunction) {
        this.secondFloorFunction = secondFloorFunction;
    }

    public void setSignIn(Function signIn) {
        this.signIn = signIn;
    }

    public void setSnow(Function snow) {
        this.snow = snow;
    }

    public void setSplashAd(Advertisement splashAd) {
        this.splashAd = splashAd;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

    public void setTips(List<Function> tips) {
        this.tips = tips;
    }

    public void setTips2(List<HomeBottomTips> tips2) {
        this.tips2 = tips2;
    }

    public void setUserAgreement(String userAgreement) {

        this.userAgreement = userAgreement;
    }

    /**
     * Inner payload of the response. It is a static nested class so it can be created on its own
     * by Gson and by its CREATOR.
     */
    public static class Data implements Parcelable {
        @SerializedName("tabBar")
        private List<HomeStyle> tabBar;
        @SerializedName("home_class")
        private List<HomeClassBean> homeClassBeans;
        /**
         * homeTabs, openPagerData and tabBar all hold HomeStyle elements but come from three
         * different keys.
         */
        @SerializedName(value = "home_class_v2")
        private List<HomeStyle> homeTabs;
        @SerializedName(value = "openpage_msg")
        private List<HomeStyle> openPagerData;
        @SerializedName("strategy")
        private List<Function> strategy;
        @SerializedName("openpage_msg_sort")
        private List<String> openPagerSort;
        /**
         * Primitive booleans default to false when the key is missing, unlike the list fields,
         * which stay null.
         */
        @SerializedName("ad_switch")
        private boolean adSwitch;
        @SerializedName("verify_switch")
        private boolean verifySwitch;

        public List<HomeClassBean> getHomeClassBeans() {
            return homeClassBeans;
        }

        public List<HomeStyle> getHomeTabs() {
            return homeTabs;
        }

        public List<HomeStyle> getOpenPagerData() {
            return openPagerData;
        }

        public List<String> getOpenPagerSort() {
            return openPagerSort;
        }

        public List<Function> getStrategy() {
            return strategy;
        }

        public List<HomeStyle> getTabBar() {
            return tabBar;
        }

        public boolean isAdSwitch() {
            return adSwitch;
        }

        public boolean isVerifySwitch() {
            return verifySwitch;
        }

        public void setAdSwitch(boolean adSwitch) {
            this.adSwitch = adSwitch;
        }

        public void setHomeClassBeans(List<HomeClassBean> homeClassBeans) {
            this.homeClassBeans = homeClassBeans;
        }

        public void setHomeTabs(List<HomeStyle> homeTabs) {
            this.homeTabs = homeTabs;
        }

        public void setOpenPagerData(List<HomeStyle> openPagerData) {
            this.openPagerData = openPagerData;
        }

        public void setOpenPagerSort(List<String> openPagerSort) {
            this.openPagerSort = openPagerSort;
        }

        public void setStrategy(List<Function> strategy) {
            this.strategy = strategy;
        }

        public void setTabBar(List<HomeStyle> tabBar) {
            this.tabBar = tabBar;
        }

        public void setVerifySwitch(boolean verifySwitch) {
            this.verifySwitch = verifySwitch;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "tabBar=" + tabBar +
                    ", homeClassBeans=" + homeClassBeans +
                    ", homeTabs=" + homeTabs +
                    ", openPagerData=" + openPagerData +
                    ", strategy=" + strategy +
                    ", openPagerSort=" + openPagerSort +
                    ", adSwitch=" + adSwitch +
                    ", verifySwitch=" + verifySwitch +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each boolean is sent as one byte: true becomes 1 and false becomes 0. adSwitch goes
            // first and verifySwitch goes last, and Data(Parcel) must read them in exactly these
            // positions.
            dest.writeByte(this.adSwitch ? (byte) 1 : (byte) 0);
            // A null list is written with a length of -1, and createTypedArrayList returns null
            // for it. So a missing list comes back as null, not as an empty list.
            dest.writeTypedList(this.tabBar);
            dest.writeTypedList(this.homeClassBeans);
            dest.writeTypedList(this.homeTabs);
            dest.writeTypedList(this.openPagerData);
            dest.writeTypedList(this.strategy);
            // openPagerSort holds plain strings, so it uses the string-list calls, not a CREATOR.
            dest.writeStringList(this.openPagerSort);
            dest.writeByte(this.verifySwitch ? (byte) 1 : (byte) 0);
        }

        public Data() {
        }

        /**
         * Mirrors writeToParcel step for step. Moving any line here without moving its counterpart
         * shifts every later read onto the wrong bytes.
         */
        public Data(Parcel in) {
            this.adSwitch = in.readByte() != 0;
            // HomeStyle.CREATOR rebuilds three lists, tabBar, homeTabs and openPagerData, each
            // read in its written position.
            this.tabBar = in.createTypedArrayList(HomeStyle.CREATOR);
            this.homeClassBeans = in.createTypedArrayList(HomeClassBean.CREATOR);
            this.homeTabs = in.createTypedArrayList(HomeStyle.CREATOR);
            this.openPagerData = in.createTypedArrayList(HomeStyle.CREATOR);
            this.strategy = in.createTypedArrayList(Function.CREATOR);
            this.openPagerSort = in.createStringArrayList();
            this.verifySwitch = in.readByte() != 0;
        }

        /**
         * Android locates this public static field named CREATOR to rebuild a Data from a Parcel.
         * newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 17 values in this order: code, msg, data, userAgreement, live, redPaper,
        // searchIcon, secondFloorFunction, tips, tips2, signIn, time1, time2, splashAd, snow,
        // navigationBar, background. Splash(Parcel) reads them back in the same sequence.
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        // writeParcelable records the object's class name before its contents, and writes a null
        // marker when the field is null. readParcelable then returns null for that marker.
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.userAgreement);
        dest.writeParcelable(this.live, flags);
        dest.writeParcelable(this.redPaper, flags);
        dest.writeParcelable(this.searchIcon, flags);
        dest.writeParcelable(this.secondFloorFunction, flags);
        dest.writeTypedList(this.tips);
        dest.writeTypedList(this.tips2);
        dest.writeParcelable(this.signIn, flags);
        dest.writeString(this.time1);
        dest.writeString(this.time2);
        dest.writeParcelable(this.splashAd, flags);
        dest.writeParcelable(this.snow, flags);
        dest.writeTypedList(this.navigationBar);
        dest.writeSerializable(this.background);
    }

    public Splash() {
    }

    /**
     * Each readParcelable call is given the class loader of the declared type, so the class name
     * that writeParcelable recorded can be resolved.
     */
    public Splash(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        this.data = in.readParcelable(Data.class.getClassLoader());
        this.userAgreement = in.readString();
        this.live = in.readParcelable(Function.class.getClassLoader());
        this.redPaper = in.readParcelable(Function.class.getClassLoader());
        this.searchIcon = in.readParcelable(Function.class.getClassLoader());
        this.secondFloorFunction = in.readParcelable(Function.class.getClassLoader());
        this.tips = in.createTypedArrayList(Function.CREATOR);
        this.tips2 = in.createTypedArrayList(HomeBottomTips.CREATOR);
        this.signIn = in.readParcelable(Function.class.getClassLoader());
        this.time1 = in.readString();
        this.time2 = in.readString();
        this.splashAd = in.readParcelable(Advertisement.class.getClassLoader());
        this.snow = in.readParcelable(Function.class.getClassLoader());
        this.navigationBar = in.createTypedArrayList(Function.CREATOR);
        // readSerializable returns a plain Serializable, so the result is cast back to ImageBean.
        // A null background comes back as null.
        this.background = (ImageBean) in.readSerializable();
    }

    /**
     * Android requires this CREATOR to unparcel a Splash, for example from an Intent extra or a
     * Bundle.
     */
    public static final Parcelable.Creator<Splash> CREATOR = new Parcelable.Creator<Splash>() {
        @Override
        public Splash createFromParcel(Parcel source) {
            return new Splash(source);
        }

        @Override
        public Splash[] newArray(int size) {
            return new Splash[size];
        }
    };
}
