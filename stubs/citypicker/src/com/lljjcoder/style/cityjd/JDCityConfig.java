// Stand-in for CityPicker (com.lljjcoder): the picker's settings; the default build is all the app
// uses.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    private JDCityConfig() {
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
