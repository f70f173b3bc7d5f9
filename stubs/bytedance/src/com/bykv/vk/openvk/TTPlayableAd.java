// Stand-in for Pangle's TTPlayableAd: a playable (interactive) ad.
package com.bykv.vk.openvk;

public interface TTPlayableAd {
    interface Builder {
    }
}
