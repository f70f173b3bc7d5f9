/*
 * Describes one crash event for reporting, with public fields that Gson names through
 * @SerializedName, several keys starting with $. The event-level fields hold session, user,
 * distinct id and timestamps as strings. The device and exception details live in the nested
 * Properties, both classes being Serializable with fixed version ids.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Crash report entity.
 */
public class CrashReport implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable across compatible class
     * changes; changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 5172080172025118439L;

    /**
     * The JSON key is $session_id exactly; the other $-prefixed keys below follow the same rule,
     * so renaming a field does not change its key.
     */
    @SerializedName("$session_id")
    public String sessionId;
    public String event;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("$distinct_id")
    public String distinctId;
    @SerializedName("$time")
    public String time;
    @SerializedName("$send_time")
    public String sendTime;
    /**
     * Nested detail object; left null if the JSON has no properties key.
     */
    public Properties properties;


    @Override
    public String toString() {
        return "CrashReport{" +
                "event='" + event + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", userId='" + userId + '\'' +
                ", distinctId='" + distinctId + '\'' +
                ", time='" + time + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", properties=" + properties +
                '}';
    }

    /**
     * Exception and device details of the crash, with their own fixed serialVersionUID.
     */
    public static class Properties implements Serializable {

        private static final long serialVersionUID = -7813268500787132866L;
        @SerializedName("exception_name")
        public String exceptionName;
        @SerializedName("exception_message")
        public String exceptionMessage;
        @SerializedName("error_stack")
        public String errorStack;
        @SerializedName("$client_version")
        public String versionName;
        /**
         * An int that is 0 when the key is missing.
         */
        @SerializedName("version_code")
        public int versionCode;
        @SerializedName("$device_model")
        public String model;
        @SerializedName("$device_brand")
        public String brand;

        @Override
        public String toString() {
            return "Properties{" +
                    "errorStack='" + errorStack + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", versionCode=" + versionCode +
                    ", model='" + model + '\'' +
                    ", brand='" + brand + '\'' +
                    '}';
        }
    }
}
