/* Part of the backend stand-in for plate/platform (issue 19): PDD, JD, VIP, Suning, Kaola, Douyin, Kuaishou and 1688 channels. */
package com.selnelin.fdsh.stub.backend;

final class PlatformEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
    }
}
