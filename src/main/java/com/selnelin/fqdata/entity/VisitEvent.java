/*
 * Carries one visit's device, network and app properties as public fields with no logic; most are
 * strings, including the coordinates and screen size, while firstDay and wifi are ints.
 */
package com.selnelin.fqdata.entity;

/**
 * Device and app properties of a visit, filled by EntityMakers.getVisitEvent.
 */
public class VisitEvent {
    public String carrier;
    public String networkType;
    public int firstDay;
    public int wifi;
    /**
     * Kept as text here, unlike the doubles of GPSLocation.
     */
    public String latitude;
    public String longitude;
    public String screenWidth;
    public String screenHeight;
    public String platform;
    public String operatingSystem;
    public String clientVersion;
    public String operatingSystemVersion;
    public String deviceModel;
    public String accountVersion;
    public String accountVersionCode;
    public String deviceBrand;
    public String channel;
    public String androidId;
    public String language;
    public String domain;
    public String deviceType;
    public String deviceOrientation;
}
