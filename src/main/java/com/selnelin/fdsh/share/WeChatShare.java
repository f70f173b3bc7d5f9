/*
 * WeChat share channel for IShare whose share call only writes a log line.
 */
package com.selnelin.fdsh.share;

import com.selnelin.fdsh.common.ReportUtils;

//微信分享
public class WeChatShare implements IShare{
    private static final String tag = "a";

    @Override
    public void share() {
        ReportUtils.logError(tag, "微信分享");
    }
}
