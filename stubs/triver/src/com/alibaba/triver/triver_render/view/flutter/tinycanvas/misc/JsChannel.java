// Stand-in for Triver's tiny-canvas JsChannel: the way back to the page's script; the stand-in has no page to answer.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import com.alibaba.fastjson.JSONObject;

public class JsChannel {
    public void sendCallback(JSONObject result, Object callbackId) {
    }
}
