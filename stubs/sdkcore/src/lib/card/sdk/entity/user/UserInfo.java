// Stand-in for the card-partner SDK's user (lib.card.sdk, the build TestActivity calls): the token
// and uid of the partner session, empty: the stand-in SdkManager never logs in.
package lib.card.sdk.entity.user;

public final class UserInfo {
    public static final UserInfo instance = new UserInfo();

    private String token;
    private String uid;

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }
}
