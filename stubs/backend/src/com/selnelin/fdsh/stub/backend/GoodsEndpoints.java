/* Part of the backend stand-in for plate/common activities (issue 13): goods detail, buy links, recommended goods, early clock-in, welfare deal list, real-shot material. */
package com.selnelin.fdsh.stub.backend;

final class GoodsEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
    }
}
