/*
 * Holds a dnsLookup value, an IP address string and an error stack string.
 */
package com.selnelin.fqdata.entity;

public class DnsInfo {
    public double dnsLookup;
    public String ipAddress;
    public String errorStack;
}
