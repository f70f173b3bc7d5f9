// Stand-in for the Douyin open SDK's MicroAppInfo: the mini program attached to a share.
package com.bytedance.sdk.open.aweme.base;

public class MicroAppInfo {
    public String appId;
    public String appTitle;
    public String appUrl;
    public String description;
}
