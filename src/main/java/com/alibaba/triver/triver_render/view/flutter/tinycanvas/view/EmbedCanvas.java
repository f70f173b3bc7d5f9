/*
 * Hosts one embedded canvas driven by a JS channel. The constructor reads the feature, app
 * environment and channel from the params map. It then joins or creates the canvas session for the
 * environment's session id and builds a disabled widget wired to the channel. getView hands out
 * the widget's view for a view id. Render commands become RenderRequests for the widget and are
 * acknowledged with an empty callback. Web view lifecycle calls pause, resume or dispose the
 * widget, and disposal leaves the session and stops later renders.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.session.CanvasSession;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.session.CanvasSessionManager;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasLogger;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasViewUtils;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget.CanvasFeature;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget.RenderRequest;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.widget.TinyCanvasWidget;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.JsChannel;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.ParamUtils;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.TinyAppEnv;

import java.util.HashMap;
import java.util.Map;

@Keep
public class EmbedCanvas {
    public CanvasFeature canvasFeature;

    public Context context;
    public TinyAppEnv tinyAppEnv;
    public TinyCanvasWidget tinyCanvasWidget;
    public Map<String, View> viewMap;
    public CanvasSession tinyCanvasSession;
    public JsChannel jsChannel;

    /**
     * Set only at the end of dispose. Both isActive and dispose consult it.
     */
    public boolean hasDisposed = false;

    public EmbedCanvas(Context context, Map<String, Object> params) {
        this.context = context;
        // This must run first, because createCanvasSession reads tinyAppEnv, which parseParams
        // sets.
        parseParams(params);
        createCanvasSession(params);
        tinyCanvasWidget = new TinyCanvasWidget(context);
        tinyCanvasWidget.setEnabled(false);
        tinyCanvasWidget.setJsChannel(jsChannel);
        viewMap = new HashMap<>();
        innerLog("onCreated");
    }

    /**
     * Runs at most once, and a second call only logs. It clears views, destroys the widget, then
     * leaves the session.
     */
    private void dispose() {
        if (hasDisposed) {
            innerLog("dispose skipped");
            return;
        }
        resetState();

        if (tinyCanvasWidget != null) {
            tinyCanvasWidget.destroy();
        }
        tryDestroyCanvasSession();
        hasDisposed = true;
    }


    public View getView(Map<String, Object> params) {
        innerLog("getView(), params=" + params);
        if (context == null) {
            return null;
        }
        String viewId = ParamUtils.getString(params, "viewId");
        int preferredWidth = ParamUtils.getInt(params, "width");
        int preferredHeight = ParamUtils.getInt(params, "height");
        boolean selfDraw = ParamUtils.getBoolean(params, "selfdraw", false);
        View result = viewMap.get(viewId);
        if (result == null) {
            result = initCreateView(preferredWidth, preferredHeight, viewId, selfDraw);
        } else {
            innerLog(String.format("getView reused, viewMap[%s]=%s", viewId, result));
        }
        return result;
    }

    private View initCreateView(int preferredWidth, int preferredHeight, String viewId, boolean selfDraw) {
        // Clearing the map first keeps only the newest view id cached. After getView("a") then
        // getView("b"), only "b" remains, so asking for "a" again builds another view.
        resetState();
        tinyAppEnv.setSelfDraw(selfDraw);
        View view = tinyCanvasWidget.createView(preferredWidth, preferredHeight, tinyAppEnv);
        viewMap.put(viewId, view);
        return view;
    }

    private void innerLog(String message) {
        message = String.format("EmbedCanvas(%s):%s", String.valueOf(hashCode()), message);
        CanvasLogger.log(message);
    }

    private boolean isActive() {
        return !hasDisposed && tinyCanvasWidget != null && tinyCanvasWidget.isActive();
    }

    private void parseParams(Map<String, Object> params) {
        // Each cast assumes the value under that key has that type. A missing key leaves the field
        // null.
        canvasFeature = (CanvasFeature) params.get("tinyCanvasFeature");
        tinyAppEnv = (TinyAppEnv) params.get("tinyAppEnv");
        jsChannel = (JsChannel) params.get("tinyJsChannel");
    }

    private void receiveRenderCallback(Object callbackId) {
        // The acknowledgement carries an empty JSON object, and only the callback id identifies
        // the request.
        JSONObject returnObject = new JSONObject();
        jsChannel.sendCallback(returnObject, callbackId);
    }

    private void resetState() {
        viewMap.clear();
    }

    public void createCanvasSession(Map<String, Object> params) {
        // Once a session is attached, later calls do nothing.
        if (tinyCanvasSession != null) {
            return;
        }
        String sessionId = tinyAppEnv.getSessionId();
        innerLog("the canvas session id is" + sessionId);
        // Canvases with the same session id share one session object through the manager. A new
        // session is registered only when none exists.
        CanvasSession canvasSession = CanvasSessionManager.getInstance().getSession(sessionId);
        if (canvasSession == null) {
            canvasSession = new CanvasSession(sessionId);
            Map sessionPayload = null;
            if (params.containsKey("canvasSessionPayload")) {
                sessionPayload = (Map) params.get("canvasSessionPayload");
                canvasSession.setPayload(sessionPayload);
            }
            // The payload ends up as the map from params, or as an empty map when the key is
            // absent or maps to null.
            if (sessionPayload == null) {
                sessionPayload = new HashMap();
            }
            canvasSession.setPayload(sessionPayload);
            CanvasSessionManager.getInstance().addSession(canvasSession);
        }
        tinyCanvasSession = canvasSession;
        canvasSession.addCanvas(this);
    }

    /**
     * Only detaches this canvas. What happens to the session afterwards is decided inside
     * removeCanvas.
     */
    private void tryDestroyCanvasSession() {
        if (tinyCanvasSession != null) {
            tinyCanvasSession.removeCanvas(this);
        }
    }

    public TinyCanvasWidget getTinyCanvasWidget() {
        return tinyCanvasWidget;
    }

    // 以下为jsChannel的处理逻辑

    public void onReceivedRender(JSONObject renderCmd, Object callbackId) {
        try {
            innerLog("onReceivedRender, jsonObject=" + (renderCmd != null ? renderCmd : ""));
            if (context == null) {
                return;
            }
            // Renders after disposal, or while the widget is inactive, are dropped without any
            // callback to JS.
            if (!isActive()) {
                innerLog("onReceivedRender error: EmbedView not active");
                return;
            }
            RenderRequest renderRequest = CanvasViewUtils.parseRenderRequest(renderCmd, renderCmd, null, tinyAppEnv);
            renderRequest.setCanvasFeature(canvasFeature);
            tinyCanvasWidget.render(renderRequest);
            receiveRenderCallback(callbackId);
        } catch (Exception e) {
            CanvasLogger.logException("Canvas:Tiny", e);
        }
    }

    public void onReceivedMessage(String commandId, JSONObject params, Object callbackId) {
        if (TextUtils.isEmpty(commandId)) {
            innerLog("onReceivedMessage error: empty actionType");
            return;
        }
        // Unlike renders, messages are checked only against widget destruction, not against the
        // disposed flag.
        if (tinyCanvasWidget.isDestroyed()) {
            innerLog("onReceivedMessage error: embedView not active");
            return;
        }
        if (params != null) {
            // Stamps the caller's params object with the arrival time in epoch milliseconds.
            params.put("receiveTimestamp", System.currentTimeMillis());
        }
        handleNBMessage(commandId, params, callbackId);
    }

    private void handleNBMessage(String command, JSONObject params, Object callbackId) {
    }

    public void onWebViewDestory() {
        innerLog("onWebViewDestroy");
        dispose();
    }

    public void onWebViewPause() {
        innerLog("onWebViewPause");
        if (tinyCanvasWidget != null) {
            tinyCanvasWidget.pause();
        }
    }

    public void onWebViewResume() {
        innerLog("onWebViewResume");
        if (tinyCanvasWidget != null) {
            tinyCanvasWidget.resume();
        }
    }

    /**
     * optStrings entries are copied after the fixed keys, so a key such as "width" or "viewId" in
     * optStrings overrides the matching argument. optStrings must be non-null.
     */
    public View getView(int preferredWidth, int preferredHeight, String viewId, String type, Map<String, String> optStrings) {
        Map<String, Object> objMap = new HashMap<>();
        objMap.put("width", preferredWidth);
        objMap.put("height", preferredHeight);
        objMap.put("viewId", viewId);
        objMap.put("type", type);
        for (String key : optStrings.keySet()) {
            objMap.put(key, optStrings.get(key));
        }
        return getView(objMap);
    }

    public Bitmap getSnapshot(int preferredWidth, int preferredHeight, String viewId, String type, Map<String, String> optStrings) {
        return null;
    }
}
