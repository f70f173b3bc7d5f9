// Stand-in for the card-partner SDK's session store: the token of the partner session. The stand-in
// SdkClient never logs in, so there is no token.
package lib.sdk.core.store.session;

public final class SessionStore {
    public static final SessionStore INSTANCE = new SessionStore();

    private String token;

    public String getToken() {
        return token;
    }
}
