/*
 * Generic response envelope that fits parsed JSON to the BaseResponse contract. getResponseCode,
 * getResponseData and getResponseMsg return the code, data and msg fields, and isSuccess tests the
 * code. Beside the payload it carries list ids, share and link flags, a transfer result and two
 * Function values. All fields are public, and Gson fills them either by field name or by their
 * @SerializedName key.
 */
package com.selnelin.fdsh.entity;

import com.selnelin.base.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Base<T> extends BaseResponse<T> {

    /**
     * Primitive int, so a missing code key leaves 0 rather than null.
     */
    public int code;
    public T data;
    public String msg;
    //min ID
    @SerializedName("min_id")
    public int minId;
    //子状态码
    @SerializedName("sub_code")
    public int subCode;
    //列表ID
    @SerializedName("list_id")
    public String listId;
    //分享类型
    @SerializedName("support_share")
    @Nullable
    public String supportShare;
    //口令类型
    @SerializedName("support_koulin")
    @Nullable
    public String supportKouLing;
    //链接类型
    @SerializedName("support_get_link")
    @Nullable
    public String supportGetLink;
    //转链结果
    @Nullable
    @SerializedName("transfer_res")
    public TransferRes transferRes;
    //说明
    @Nullable
    public Function explain;
    //操作跳转
    @Nullable
    public Function operate;

    public Base() {

    }

    /**
     * Wraps an already built payload; code stays 0, so isSuccess returns false until code is set
     * to 200.
     */
    public Base(T data) {
        this.data = data;
    }

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public T getResponseData() {
        return data;
    }

    @NotNull
    @Override
    public String getResponseMsg() {
        return msg;
    }

    @Override
    public boolean isSuccess() {
        // Only the exact value 200 counts. For example, code 0 from a missing key, 201 or 500 all
        // give false.
        return code == 200;
    }

    @Override
    public String toString() {
        return "Base{" +
                "code=" + code +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                ", minId=" + minId +
                ", subCode=" + subCode +
                ", listId='" + listId + '\'' +
                ", supportShare='" + supportShare + '\'' +
                ", supportKouLing='" + supportKouLing + '\'' +
                ", supportGetLink='" + supportGetLink + '\'' +
                ", transferRes=" + transferRes +
                ", explain=" + explain +
                ", operate=" + operate +
                '}';
    }
}
