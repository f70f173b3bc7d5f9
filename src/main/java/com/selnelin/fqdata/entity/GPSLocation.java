/*
 * Holds a latitude and longitude as public doubles; the getters return the fields unchanged, and
 * no range is checked.
 */
package com.selnelin.fqdata.entity;

public class GPSLocation {
    public double latitude;
    public double longitude;

    public GPSLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
