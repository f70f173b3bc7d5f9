/* Part of the backend stand-in for plate/home (issue 15): messages, quick buy, brand specials, free shipping, special lists. */
package com.selnelin.fdsh.stub.backend;

final class ChannelEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
    }
}
