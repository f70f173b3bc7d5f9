/*
 * Holds one process-wide b_2 listener, created lazily by getListener and reused after.
 */
package app.socket.perf;

import com.alipay.android.phone.mobilesdk.socketcraft.f.b.b_2;

import socketconfig.PerfListenerConfig;

public class ListenerHolder {

    private static volatile b_2 listener;

    /**
     * Double-checked locking on the volatile field; inside the lock a listener from
     * PerfListenerConfig wins over the default PerfLogListener.
     */
    public static final b_2 getListener() {
        b_2 temp = listener;
        if (null != temp) {
            return temp;
        }
        synchronized (ListenerHolder.class) {
            if (listener == null) {
                if (PerfListenerConfig.hasListener()) {
                    listener = PerfListenerConfig.getListener();
                } else {
                    listener = new PerfLogListener();
                }
            }
            return listener;
        }
    }

    public static void setListener(b_2 listener) {
        ListenerHolder.listener = listener;
    }
}
