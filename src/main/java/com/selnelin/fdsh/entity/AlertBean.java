/*
 * Configures an alert dialog: title and description text with their colors, cancel and submit
 * button text and colors, description gravity, a type value and two click listeners. Fields start
 * from their initializers, so a bean built with the no-argument constructor already has the
 * default labels, colors and left-aligned description. Only the nine text, color and type fields
 * go through the Parcel. descGravity and both listeners are not written, so a copy rebuilt from a
 * Parcel has Gravity.LEFT and null listeners.
 */
package com.selnelin.fdsh.entity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

/**
 * 弹窗提示
 */
public class AlertBean implements Parcelable {

    /**
     * 标题
     */
    private String title;

    /**
     * 标题颜色值
     */
    private int titleColor = Color.BLACK;

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * 描述
     */
    private String desc;

    /**
     * 描述颜色
     */
    private int descColor = 0xFF333333;

    public String getDesc() {
        return desc;
    }

    public int getDescColor() {
        return descColor;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescColor(int descColor) {
        this.descColor = descColor;
    }

    /**
     * 取消按钮文本
     */
    private String cancelText = "取消";

    /**
     * 取消按钮的文本颜色
     */
    private int cancelColor = 0xFF666666;

    public String getCancelText() {
        return cancelText;
    }

    public int getCancelColor() {
        return cancelColor;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    /**
     * 确定按钮文本
     */
    private String submitText = "确定";

    /**
     * 确定按钮的文本颜色
     */
    private int submitColor = 0xFF333333;

    public String getSubmitText() {
        return submitText;
    }

    public int getSubmitColor() {
        return submitColor;
    }

    public void setSubmitText(String submitText) {
        this.submitText = submitText;
    }

    public void setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
    }

    /**
     * 描述对齐方式
     */
    private int descGravity = Gravity.LEFT;

    /**
     * The value is an android.view.Gravity constant such as Gravity.CENTER. It is neither
     * parcelled nor set by the full constructor.
     */
    public int getDescGravity() {
        return descGravity;
    }

    public void setDescGravity(int descGravity) {
        this.descGravity = descGravity;
    }

    /**
     * 弹窗类型
     */
    private int type;

    /**
     * type defaults to 0; the bean only stores it, and whatever reads it decides what each value
     * means.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 取消事件
     */
    private View.OnClickListener cancelListener;

    /**
     * 提交事件
     */
    private View.OnClickListener submitListener;

    /**
     * Listeners are held by reference and are the only fields here that cannot survive parcelling.
     */
    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public View.OnClickListener getSubmitListener() {
        return submitListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Leaves every field at its initializer default, so callers set only what differs.
     */
    public AlertBean() {
    }

    /**
     * Every parameter overwrites its default, so passing null for cancelText or submitText clears
     * the default label. descGravity is not a parameter and stays Gravity.LEFT.
     */
    public AlertBean(String title, int titleColor, String desc, int descColor,
                     String cancelText, int cancelColor, String submitText, int submitColor,
                     int type, View.OnClickListener cancelListener, View.OnClickListener submitListener) {
        this.title = title;
        this.titleColor = titleColor;
        this.desc = desc;
        this.descColor = descColor;
        this.cancelText = cancelText;
        this.cancelColor = cancelColor;
        this.submitText = submitText;
        this.submitColor = submitColor;
        this.type = type;
        this.cancelListener = cancelListener;
        this.submitListener = submitListener;
    }

    /**
     * Reads the nine values in the order writeToParcel writes them: title, titleColor, desc,
     * descColor, cancelText, cancelColor, submitText, submitColor, type. The listeners stay null
     * and descGravity keeps its default.
     */
    public AlertBean(Parcel in) {
        this.title = in.readString();
        this.titleColor = in.readInt();
        this.desc = in.readString();
        this.descColor = in.readInt();
        this.cancelText = in.readString();
        this.cancelColor = in.readInt();
        this.submitText = in.readString();
        this.submitColor = in.readInt();
        this.type = in.readInt();
    }

    public static final Creator<AlertBean> CREATOR = new Creator<AlertBean>() {
        @Override
        public AlertBean createFromParcel(Parcel source) {
            return new AlertBean(source);
        }

        @Override
        public AlertBean[] newArray(int size) {
            return new AlertBean[size];
        }
    };

    /**
     * Listeners print through their own toString, and descGravity is not printed.
     */
    @Override
    public String toString() {
        return "AlertBean{" +
                "title='" + title + '\'' +
                ", titleColor=" + titleColor +
                ", desc='" + desc + '\'' +
                ", descColor=" + descColor +
                ", cancelText='" + cancelText + '\'' +
                ", cancelColor=" + cancelColor +
                ", submitText='" + submitText + '\'' +
                ", submitColor=" + submitColor +
                ", type=" + type +
                ", cancelListener=" + cancelListener +
                ", submitListener=" + submitListener +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing for descGravity or the listeners. Any field added here needs a matching read
     * at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.titleColor);
        dest.writeString(this.desc);
        dest.writeInt(this.descColor);
        dest.writeString(this.cancelText);
        dest.writeInt(this.cancelColor);
        dest.writeString(this.submitText);
        dest.writeInt(this.submitColor);
        // type is the last value written, and the Parcel constructor reads it last as well.
        dest.writeInt(this.type);
    }
}
