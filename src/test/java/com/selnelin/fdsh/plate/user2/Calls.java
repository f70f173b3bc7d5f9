package com.selnelin.fdsh.plate.user2;

import android.view.View;

import com.selnelin.fdsh.stub.backend.BackendServer;
import com.selnelin.fdsh.stub.backend.Req;
import com.selnelin.fdsh.tools.TestApp;

import java.util.List;

/** A tap that calls the stand-in: waits for that new request (earlier tests of the JVM made some too) and its answer. */
public final class Calls {
    private Calls() {
    }

    public static Req click(View view, String path) {
        BackendServer server = TestApp.backend();
        int before = server.requests(path).size();
        view.performClick();
        TestApp.waitFor("a request to " + path, () -> server.requests(path).size() > before);
        TestApp.settle();
        List<Req> all = server.requests(path);
        return all.get(all.size() - 1);
    }
}
