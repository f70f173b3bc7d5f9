// Stand-in for Meituan's MtAuthRequest: the scope and state of an authorisation.
package com.meituan.auth.sdk;

public class MtAuthRequest {
    public String scope;
    public String state;
}
