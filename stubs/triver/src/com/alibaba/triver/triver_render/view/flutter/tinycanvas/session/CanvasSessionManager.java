// Stand-in for Triver's tiny-canvas CanvasSessionManager: the open canvas sessions by id.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.session;

import java.util.HashMap;
import java.util.Map;

public class CanvasSessionManager {
    private static final CanvasSessionManager INSTANCE = new CanvasSessionManager();
    private final Map<String, CanvasSession> sessions = new HashMap<>();

    public static CanvasSessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized CanvasSession getSession(String sessionId) {
        return sessions.get(sessionId);
    }

    public synchronized void addSession(CanvasSession session) {
        sessions.put(session.getSessionId(), session);
    }

    synchronized void removeSession(String sessionId) {
        sessions.remove(sessionId);
    }
}
