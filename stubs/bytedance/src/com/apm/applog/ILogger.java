// Stand-in for ByteDance APM's ILogger: where the app's own log lines may be sent.
package com.apm.applog;

public interface ILogger {
    void log(String msg, Throwable throwable);
}
