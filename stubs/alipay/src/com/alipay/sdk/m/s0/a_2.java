// Stand-in for a shrunk Alipay SDK callback type (a_2); the app only names it as a parameter type.
package com.alipay.sdk.m.s0;

public interface a_2 {
}
