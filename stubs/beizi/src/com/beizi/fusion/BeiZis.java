// Stand-in for the Beizi ad SDK: it serves no ads, so the personalised-ads choice changes nothing.
package com.beizi.fusion;

public class BeiZis {
    public static void setSupportPersonalized(boolean support) {
    }
}
