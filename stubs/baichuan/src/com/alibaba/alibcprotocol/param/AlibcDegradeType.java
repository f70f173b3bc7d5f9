// Stand-in for Baichuan's AlibcDegradeType: what to fall back to without the Taobao app.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    NONE, H5
}
