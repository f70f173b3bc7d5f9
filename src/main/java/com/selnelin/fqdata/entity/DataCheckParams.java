/*
 * Serializable pair of an initDay string and the time of the last event upload.
 * lastUploadEventTime stays 0 until it is set.
 */
package com.selnelin.fqdata.entity;

import java.io.Serializable;

public class DataCheckParams implements Serializable {
    public static final long serialVersionUID = 8918626663920525558L;

    public String initDay;
    public long lastUploadEventTime;

    @Override
    public String toString() {
        return "DataCheckParams{" +
                "lastUploadEventTime=" + lastUploadEventTime +
                ", initDay='" + initDay + '\'' +
                '}';
    }
}
