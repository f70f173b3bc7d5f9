// Stand-in for JD Kepler's KeplerAttachParameter: extra tracking values of a page.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
