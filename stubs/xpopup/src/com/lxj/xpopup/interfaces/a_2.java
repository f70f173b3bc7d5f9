// Stand-in for com.lxj.xpopup (not served): a_2 is the shrunk name of SimpleCallback.
package com.lxj.xpopup.interfaces;

public class a_2 extends SimpleCallback {
}
