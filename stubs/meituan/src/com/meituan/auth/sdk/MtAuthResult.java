// Stand-in for Meituan's MtAuthResult: the answer to an authorisation.
package com.meituan.auth.sdk;

public class MtAuthResult {
    public String code;
    public String state;
    public String ticket;
    public String ticketJson;
}
