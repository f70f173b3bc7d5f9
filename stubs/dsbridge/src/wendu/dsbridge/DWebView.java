// Stand-in for DSBridge (wendu.dsbridge): a WebView whose pages call Java objects added with
// addJavascriptObject(object, namespace). The page calls _dsbridge.call("namespace.method",
// '{"data":arg,"_dscbstub":"callbackName"}'); the object's @JavascriptInterface method
// (Object arg, CompletionHandler handler) runs, and handler.complete(value) calls callbackName(value) in
// the page. A method without a handler returns its value to the call as {"code":0,"data":value}.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> mJavaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Only this entry point is added; the library also registers its own _dsb object
        // (hasNativeMethod, dsinit and others), so pages calling those get code -1 here.
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            mJavaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        mJavaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                int dot = methodName.lastIndexOf('.');
                Object target = mJavaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
                String name = methodName.substring(dot + 1);
                ret.put("code", -1);
                if (target == null) {
                    return ret.toString();
                }
                JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
                Object arg = args.opt("data");
                final String callback = args.optString("_dscbstub", null);
                for (Method method : target.getClass().getMethods()) {
                    if (!method.getName().equals(name) || method.getAnnotation(JavascriptInterface.class) == null) {
                        continue;
                    }
                    Class<?>[] types = method.getParameterTypes();
                    if (types.length == 2 && types[1] == CompletionHandler.class) {
                        method.invoke(target, arg, (CompletionHandler<Object>) value -> complete(callback, value));
                        ret.put("code", 0);
                    } else if (types.length == 1) {
                        ret.put("code", 0);
                        ret.put("data", method.invoke(target, arg));
                    }
                    break;
                }
            } catch (JSONException | ReflectiveOperationException e) {
                // The call is reported with code -1.
            }
            return ret.toString();
        }
    }

    private void complete(String callback, Object value) {
        if (callback == null) {
            return;
        }
        // Values other than JSONObject, Number or Boolean reach the page as quoted text, so a
        // JSONArray arrives as a string, where the library passes it as JSON.
        String data = JSONObject.quote(String.valueOf(value));
        if (value instanceof JSONObject || value instanceof Number || value instanceof Boolean) {
            data = String.valueOf(value);
        }
        String script = "try{" + callback + "(" + data + ");delete window." + callback + ";}catch(e){}";
        mMainHandler.post(() -> evaluateJavascript(script, null));
    }
}
