/* Part of the backend stand-in for small parts (issue 24): reward video, games, update download, widgets, push, float window. */
package com.selnelin.fdsh.stub.backend;

final class ToolsEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
    }
}
