// Stand-in for Triver's tiny-canvas CanvasSession: the canvases that share one session id.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.session;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CanvasSession {
    private final String sessionId;
    private final List<Object> canvases = new ArrayList<>();
    private Map payload;

    public CanvasSession(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setPayload(Map payload) {
        this.payload = payload;
    }

    public void addCanvas(Object canvas) {
        canvases.add(canvas);
    }

    /** The session ends with its last canvas. */
    public void removeCanvas(Object canvas) {
        canvases.remove(canvas);
        if (canvases.isEmpty()) {
            CanvasSessionManager.getInstance().removeSession(sessionId);
        }
    }
}
