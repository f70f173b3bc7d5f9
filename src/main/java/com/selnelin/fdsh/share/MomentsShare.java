/*
 * Moments share channel for IShare whose share call only writes a log line.
 */
package com.selnelin.fdsh.share;

import com.selnelin.fdsh.common.ReportUtils;

//朋友圈分享
public class MomentsShare implements IShare{
    private static final String tag = "b";

    @Override
    public void share() {
        ReportUtils.logError(tag, "朋友圈分享");
    }
}
