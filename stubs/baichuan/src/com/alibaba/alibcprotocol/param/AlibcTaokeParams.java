// Stand-in for Baichuan's AlibcTaokeParams: the affiliate ids sent with a Taobao page.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public String pid;
    public String relationId;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
