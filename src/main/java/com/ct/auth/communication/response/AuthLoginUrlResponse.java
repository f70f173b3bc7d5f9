/*
 * Binds the generic Response type to an AuthLoginUrl payload, adding no members.
 */
package com.ct.auth.communication.response;

import lib.auth.sdk.data.bean.login.AuthLoginUrl;

public class AuthLoginUrlResponse extends Response<AuthLoginUrl> {
}
