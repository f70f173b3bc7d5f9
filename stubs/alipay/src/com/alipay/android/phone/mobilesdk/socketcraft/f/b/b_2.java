// Stand-in for Alipay socketcraft's performance listener (b_2, shrunk): hears each perf record (a) and report (b).
package com.alipay.android.phone.mobilesdk.socketcraft.f.b;

import perfdata.PerfRecord;
import perfdata.PerfReport;

public interface b_2 {
    void a(PerfRecord record);

    void b(PerfReport report);
}
