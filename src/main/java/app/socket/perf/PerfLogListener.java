/*
 * Writes each PerfRecord and PerfReport it receives to SocketLogger as its toString text, under
 * the tag WS_PERF.
 */
package app.socket.perf;

import com.alipay.android.phone.mobilesdk.socketcraft.f.b.b_2;

import perfdata.PerfRecord;
import perfdata.PerfReport;
import socketlog.SocketLogger;

public class PerfLogListener implements b_2 {

    private static final String TAG = "WS_PERF";

    @Override
    public void a(PerfRecord event) {
        SocketLogger.log(TAG, event.toString());
    }

    @Override
    public void b(PerfReport event) {
        SocketLogger.log(TAG, event.toString());
    }
}
