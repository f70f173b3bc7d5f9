/* Part of the backend stand-in for plate/school (issue 21): the course school. */
package com.selnelin.fdsh.stub.backend;

final class SchoolEndpoints implements BackendServer.Part {

    @Override
    public void register(BackendServer s) {
    }
}
