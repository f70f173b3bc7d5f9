// Stand-in for JD Kepler's listeners.
package com.kepler.jd;

public class Listener {
    public interface OpenAppAction {
        void onStatus(int status, String url);
    }
}
