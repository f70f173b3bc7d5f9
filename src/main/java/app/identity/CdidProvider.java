/*
 * Produces a device-local random id that is persisted in SharedPreferences under "cdid" and reused
 * on later calls.
 */
package app.identity;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import sdk.internal.impl.InstanceProvider;
import util.Utils;

public final class CdidProvider {
    public static InstanceProvider<String> provider = new InstanceProvider<String>() {
        @Override
        public String create(Object[] objs) {
            // The first argument must be a SharedPreferences, otherwise the cast throws.
            SharedPreferences sp = (SharedPreferences) objs[0];
            // Generates and stores a random id on first use
            String cdid = sp.getString("cdid", "");
            // A stored empty string counts as missing, so it is replaced with a new UUID.
            if (TextUtils.isEmpty(cdid)) {
                cdid = UUID.randomUUID().toString();
                Utils.putString(sp, "cdid", cdid);
            }
            return cdid;
        }
    };

}
