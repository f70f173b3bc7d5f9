/*
 * Holds one HTTP request's details and timing figures. The timings are doubles, status is an int
 * and contentLength is a long.
 */
package com.selnelin.fqdata.entity;

public class HttpEvent {
    public String url;
    public String domain;
    public String page;
    public String queryParameters;
    public String bodyParameters;
    public String requestContentType;
    public String responseContentType;
    public String method;
    public String errorStack;
    public int status;
    public long contentLength;
    public double dnsLookup;
    public double requestSent;
    public double waiting;
    public double contentDownload;
    public double complatedAt;
    public String ipAddress;

    /**
     * Prints every field, wrapping most string values in single quotes.
     */
    @Override
    public String toString() {
        return "HttpEvent{" +
                "url='" + url + '\'' +
                ", domain='" + domain + '\'' +
                ", page='" + page + '\'' +
                ", queryParameters='" + queryParameters + '\'' +
                ", bodyParameters='" + bodyParameters + '\'' +
                ", requestContentType='" + requestContentType + '\'' +
                ", responseContentType='" + responseContentType + '\'' +
                ", method='" + method + '\'' +
                ", errorStack='" + errorStack + '\'' +
                ", status=" + status +
                ", contentLength=" + contentLength +
                ", dnsLookup=" + dnsLookup +
                ", requestSent=" + requestSent +
                ", waiting=" + waiting +
                ", contentDownload=" + contentDownload +
                ", complatedAt=" + complatedAt +
                ", ipAddress=" + ipAddress +
                '}';
    }
}
