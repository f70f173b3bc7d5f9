// Stand-in for the bx ad SDK's ResponsBean: a server answer whose data is JSON text.
package com.bx.adsdk.bean;

public class ResponsBean {
    public String data;
}
