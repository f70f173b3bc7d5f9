/*
 * Holds the page, element, platform and version of an element as plain strings. toString prints
 * all four.
 */
package com.selnelin.fqdata.entity;

public class CircleServer {
    public String page;
    public String element;
    public String platform;
    public String version;

    @Override
    public String toString() {
        return "CircleServer{" +
                "page='" + page + '\'' +
                ", element='" + element + '\'' +
                ", platform='" + platform + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
