// Stand-in for the bx ad SDK's MaterialBean: an ad material's image path and placement id.
package com.bx.adsdk.bean;

public class MaterialBean {
    public String materialPath;
    public String placeMaterialId;
}
