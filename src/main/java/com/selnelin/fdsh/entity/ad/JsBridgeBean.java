/*
 * Public-field holder whose fields start at their Java defaults (null, 0 or false), except osType,
 * which starts as "1".
 */
package com.selnelin.fdsh.entity.ad;

public class JsBridgeBean {
    public String adType;
    public String requestId;
    public String prizeTitle;
    public String type;
    public String pid;
    public String ua;
    public int logType;
    public boolean playState;
    /**
     * The initializer runs before any caller assignment, so an instance reports "1" until
     * something overwrites it.
     */
    public String osType = "1";

    @Override
    public String toString() {
        return "JsBridgeBean{" +
                "adType='" + adType + '\'' +
                ", requestId='" + requestId + '\'' +
                ", prizeTitle='" + prizeTitle + '\'' +
                ", type='" + type + '\'' +
                ", pid='" + pid + '\'' +
                ", ua='" + ua + '\'' +
                ", logType=" + logType +
                ", playState=" + playState +
                ", osType='" + osType + '\'' +
                '}';
    }
}
