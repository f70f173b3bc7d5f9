/* Part of the backend stand-in for com.selnelin.fqdata (issue 25): the analytics login and circle upload. */
package com.selnelin.fdsh.stub.backend;

final class StatsEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
    }
}
