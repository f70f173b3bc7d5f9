// Stand-in for Triver's tiny-canvas TinyAppEnv: the mini-app's session id and drawing mode.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public class TinyAppEnv {
    private String sessionId;
    private boolean selfDraw;

    public TinyAppEnv(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSelfDraw(boolean selfDraw) {
        this.selfDraw = selfDraw;
    }
}
