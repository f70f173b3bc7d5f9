// Stand-in for the card-partner SDK's share helper: the SDK opens no share target here, so there is
// never a current one.
package lib.kdf.sdk.share.helper;

public final class ShareHelper {
    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public Object getCurrent() {
        return null;
    }
}
