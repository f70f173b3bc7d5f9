// Stand-in for Baichuan's OpenType: open in the Taobao app or let the SDK choose.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Auto, Native
}
