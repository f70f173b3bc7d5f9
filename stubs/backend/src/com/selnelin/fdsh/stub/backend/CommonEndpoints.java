/* Part of the backend stand-in for plate/common (issue 12): clipboard recognition, Taobao authorisation, share, server-configured lists, H5 services, deep links. */
package com.selnelin.fdsh.stub.backend;

final class CommonEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
    }
}
