/*
 * Plain holder for library, OS, hardware, app and screen details. EntityMakers.getVisitEvent
 * copies these into visit properties, turning screen sizes and libVersionCode into strings and lib
 * into platform.
 */
package com.selnelin.fqdata.entity;

public class DeviceInfo {
    public String lib;
    public String libVersion;
    public int libVersionCode;
    public String os;
    public String osVersion;
    public String manufacturer;
    public String model;
    public String appVersionName;
    public int appVersionCode;
    public String appName;
    public int screenHeight;
    public int screenWidth;
    public String androidId;

    public DeviceInfo() {
    }

    /**
     * Prints every field except appVersionCode. The int fields show 0 when they were never set.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "lib='" + lib + '\'' +
                ", libVersion='" + libVersion + '\'' +
                ", libVersionCode=" + libVersionCode +
                ", os='" + os + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", appVersionName='" + appVersionName + '\'' +
                ", appName='" + appName + '\'' +
                ", screenHeight=" + screenHeight +
                ", screenWidth=" + screenWidth +
                ", androidId='" + androidId + '\'' +
                '}';
    }
}
