/* Part of the backend stand-in for plate/brand (issue 22): the brand shop, cart and orders (aikucun paths, reached through the run's proxy setting). */
package com.selnelin.fdsh.stub.backend;

final class BrandEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
    }
}
