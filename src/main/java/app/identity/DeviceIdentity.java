/*
 * Gives static entry points for device identifiers. The cdid comes from CdidProvider. The oaid is
 * read out of a JSON object. The device info map is produced by a DeviceInfoLoader that is
 * obtained through a provider keyed on a Context, and listener registration is forwarded to that
 * loader's static listener list.
 */
package app.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import sdk.internal.api.DeviceIdListener;
import sdk.internal.impl.DeviceInfoLoader;
import sdk.internal.impl.InstanceProvider;
import util.Utils;

public final class DeviceIdentity {
    public static final String TAG = DeviceIdentity.class.getSimpleName() + "";
    /**
     * The first argument must be a Context, from which the loader is built.
     */
    public static InstanceProvider<DeviceInfoLoader> provider = new InstanceProvider<DeviceInfoLoader>() {
        @Override
        public DeviceInfoLoader create(Object[] args) {
            return new DeviceInfoLoader((Context) args[0]);
        }
    };

    @WorkerThread
    public static String getCdid(SharedPreferences sp) {
        SystemClock.elapsedRealtime();
        String cdid = CdidProvider.provider.get(sp);
        SystemClock.elapsedRealtime();
        return cdid;
    }

    @AnyThread
    @Nullable
    public static String getOaid(@Nullable JSONObject oaid) {
        if (oaid != null) {
            return oaid.optString("", null);
        }
        return null;
    }

    @Nullable
    @WorkerThread
    public static Map getDeviceInfoMap(@NonNull Context context) {
        SystemClock.elapsedRealtime();
        DeviceInfoLoader deviceId = provider.get(context);
        Map map = null;
        if (deviceId.supported) {
            deviceId.load();
            if (deviceId.deviceInfo == null) {
                SystemClock.elapsedRealtime();
                boolean isLocked = false;
                try {
                    // Waits briefly for a running load to finish
                    isLocked = deviceId.lock.tryLock(100, TimeUnit.MILLISECONDS);
                    SystemClock.elapsedRealtime();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Unlocks only when tryLock succeeded, since releasing a lock this thread does
                    // not hold would throw.
                    if (isLocked) {
                        deviceId.lock.unlock();
                    }
                }
            }
            Utils.newBuilder("").append(deviceId.deviceInfo);
            map = deviceId.deviceInfo;
        }
        SystemClock.elapsedRealtime();
        return map;
    }

    public static void registerListener(DeviceIdListener iDidAlxListener) {
        DeviceInfoLoader.addListener(iDidAlxListener);
    }

    @AnyThread
    public static void unregisterListener(@Nullable DeviceIdListener iDidAlxListener) {
        DeviceInfoLoader.removeListener(iDidAlxListener);
    }
}
