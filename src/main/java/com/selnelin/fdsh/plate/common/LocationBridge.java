/*
 * Serves a web page's bridge calls for the device location and for route navigation in an external
 * map app. getLocation stores the page's CompletionHandler in callback, then findLastLocation
 * either answers at once with the last known fix or, lacking both location permissions, asks for
 * them; once they are granted, retryLocate runs pushLastLocation, which reads the fix again and
 * answers through the stored callback. launchNav shows a three-entry chooser whose picked index
 * launchMapApp turns into a map-app URI. Toasts for permission and provider failures are posted to
 * the main-thread executor.
 */
package com.selnelin.fdsh.plate.common;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.List;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class LocationBridge {

    private static final String TAG = "b2";

    private final XiaoJuBrowserActivity activity;
    /**
     * Handler of the most recent two-argument getLocation call; each call overwrites it.
     * pushLastLocation answers through it after a permission grant and sends nothing while it is
     * still null.
     */
    private CompletionHandler<Object> callback;

    public LocationBridge(XiaoJuBrowserActivity activity) {
        this.activity = activity;
    }

    private static void showLocationDisabledToast() {
        ToastUtils.showError("请打开定位");
    }

    /**
     * Returns {latitude, longitude} from the last known fix, or null when permission is missing,
     * no network or GPS provider is enabled, or the provider has no cached fix. With neither fine
     * nor coarse permission it starts a request for both and returns null at once; any answer then
     * arrives later through retryLocate, not through this return value.
     */
    private double[] findLastLocation(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), new CheckRequestPermissionsListener() {
                @Override
                public void onAllPermissionOk(Permission[] allPermissions) {
                    // Runs after the user grants the permissions and re-reads the fix via
                    // pushLastLocation, which answers through the stored callback.
                    retryLocate(LocationBridge.this);
                }

                @Override
                public void onPermissionDenied(Permission[] deniedPermissions) {
                    // On denial only a toast is shown, so the page's handler is never completed.
                    BasicApp.getExecutors().mainThread().execute(() -> showPermissionToast());
                }

                private void showPermissionToast() {
                    ToastUtils.showError("请打开权限，否则无法获取加油站地址。");
                }
            });
            ReportUtils.logError(TAG, "无权限");
            return null;
        } else {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only enabled providers are listed, and network is preferred over GPS: with both on,
            // the network provider's cached fix is used even if GPS holds a newer one.
            List<String> providers = locationManager.getProviders(true);
            String provider;

            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                // 如果是 Network
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                // 如果是 GPS
                provider = LocationManager.GPS_PROVIDER;
            } else {
                // JavascriptInterface methods run off the UI thread, so the toast is posted to the
                // main-thread executor.
                BasicApp.getExecutors().mainThread().execute(() -> showLocationDisabledToast());
                return null;
            }
            //获取Location
            Location location = locationManager.getLastKnownLocation(provider);
            // getLastKnownLocation does not start a new fix, so it can be null on a device that
            // has not located recently; null here means the page gets no answer.
            if (location != null) {
                return new double[]{location.getLatitude(), location.getLongitude()};
            }
            return null;
        }
    }

    /**
     * Entry point from the permission-grant callback; it delegates to the instance's
     * pushLastLocation.
     */
    public static void retryLocate(LocationBridge geoLocator) {
        geoLocator.pushLastLocation();
    }

    private static void showLocationDisabledToastAsync() {
        ToastUtils.showError("请打开定位");
    }

    /**
     * Repeats the provider choice of findLastLocation (network before GPS) but answers the page
     * through callback instead of returning a value. It reads the location without checking
     * permission itself, relying on being reached after the grant. The payload carries lng and lat
     * as JSON strings, the same shape as getLocation's direct answer.
     */
    private void pushLastLocation() {
        LocationManager locationManager = (LocationManager) BasicApp.getContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        String provider;
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是 Network
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是 GPS
            provider = LocationManager.GPS_PROVIDER;
        } else {
            BasicApp.getExecutors().mainThread().execute(() -> showLocationDisabledToastAsync());
            return;
        }
        //获取Location
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null && callback != null) {
            try {
                callback.complete(new JSONObject("{\"lng\":\"" + location.getLongitude() + "\",\"lat\":\"" + location.getLatitude() + "\"}"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void getLocation(Object msg, CompletionHandler<Object> handler) {
        ReportUtils.logError(TAG, "------------ getLocation ------------");
        // Stored before the lookup so that a later permission grant can still answer this call.
        callback = handler;
        try {
            double[] latLng = findLastLocation(BasicApp.getContext());
            if (latLng != null) {
                ReportUtils.logError(TAG, "------------ 地址：" + latLng[1] + " " + latLng[0]);
                // latLng holds latitude at index 0 and longitude at index 1, so {31.2, 121.4} is
                // sent as {"lng":"121.4","lat":"31.2"}.
                JSONObject jsonObject = new JSONObject("{\"lng\":\"" + latLng[1] + "\",\"lat\":\"" + latLng[0] + "\"}");
                handler.complete(jsonObject);
            } else {
                // The handler is left pending here; it may still complete later from
                // pushLastLocation if a permission request was started.
                ReportUtils.logError(TAG, "地址信息为空");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void launchNav(Object msg) {
        // msg must be a JSONObject or the cast throws. optString yields an empty string for a
        // missing key, so absent fields are passed on as empty.
        JSONObject object = (JSONObject) msg;
        ReportUtils.logError(TAG, "------------ launchNav ------------：" + object.toString());

        final String toLat = object.optString("toLat");
        final String toLng = object.optString("toLng");
        final String toName = object.optString("toName");

        // The order of these entries fixes the index which that launchMapApp tests: 0, 1 and 2.
        final String[] items = {"高德地图", "百度地图", "腾讯地图"};
        final AlertDialog.Builder listDialog = new AlertDialog.Builder(activity);
        listDialog.setTitle("选择导航");
        listDialog.setItems(items, (dialog, which) -> launchMapApp(toLat, toLng, toName, dialog, which));
        listDialog.create().show();
    }

    @JavascriptInterface
    public void launchScan(Object o) {
        // Only logs the received object; the cast requires a JSONObject argument, as in setReferer
        // below.
        JSONObject object = (JSONObject) o;
        ReportUtils.logError(TAG, "------------ launchScan ------------：" + object.toString());
    }

    @JavascriptInterface
    public void setReferer(Object o) {
        JSONObject object = (JSONObject) o;
        ReportUtils.logError(TAG, "------------ setReferer ------------：" + object.toString());
    }

    @JavascriptInterface
    public void getLocation(Object o) {
        // This one-argument overload only logs and returns no location; the answering path is the
        // two-argument form above.
        JSONObject object = (JSONObject) o;
        ReportUtils.logError(TAG, "------------ getLocation 2 ------------:" + object.toString());
    }

    /**
     * Each branch starts ACTION_VIEW with a map-app URI; if no app handles it, startActivity
     * throws and the catch shows a toast saying that app is not installed. A which outside 0 to 2
     * does nothing.
     */
    private void launchMapApp(String toLat, String toLng, String toName, DialogInterface dialog, int which) {
        if (which == 0) {
            /*
             * 使用高德地图apk，传入参数为高德经纬度
             */
            try {
                // Text fields are URI-encoded so that names with spaces or '&' do not break the
                // query.
                Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + Uri.encode(toLat) + "&dlon=" + Uri.encode(toLng) + "&dname=" + Uri.encode(toName) + "&dev=0&t=0");
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Exception e) {
                Toast.makeText(activity, "当前手机还未安装高德地图哦", Toast.LENGTH_SHORT).show();
            }
        } else if (which == 1) {
            /*
             * 使用百度地图apk，传入参数为百度经纬度
             */
            try {
                // x takes toLng and y takes toLat, whatever the variable names say. Empty or
                // non-numeric coordinates throw NumberFormatException here, which the catch also
                // reports with the not-installed toast.
                double sourceLat = Double.valueOf(toLng);
                double sourceLon = Double.valueOf(toLat);

                double x = sourceLat, y = sourceLon;
                // Worked case with x = y = 0: z = 0 and theta = atan2(0, 0) + 0.000003 = 0.000003,
                // so bd_lng = 0.0065 and bd_lat = 0.006, the input shifted by the fixed offsets.
                double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
                double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988); // 角度变换系数
                double bd_lng = z * Math.cos(theta) + 0.0065;
                double bd_lat = z * Math.sin(theta) + 0.006;

                // Latitude comes first in the latlng value; only the name is URI-encoded.
                Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:"
                        + bd_lat + "," + bd_lng + "|name:" + Uri.encode(toName) + "&mode=driving");
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Exception e) {
                Toast.makeText(activity, "当前手机还未安装百度地图哦", Toast.LENGTH_SHORT).show();
            }
        } else if (which == 2) {
            /*
             * 使用腾讯地图apk，传入参数为腾讯经纬度
             */
            try {
                // Coordinates are passed here unconverted, in lat,lng order, and the from and
                // fromcoord fields are left empty.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to="
                                + Uri.encode(toName) + "&tocoord=" + Uri.encode(toLat) + "," + Uri.encode(toLng) + "&policy=0&referer=ExampleApp"));
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, "当前手机还未安装腾讯地图哦", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
