// Stand-in for videocache (com.danikula.videocache): gives the extra HTTP headers for a url.
package com.danikula.videocache.headers;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
