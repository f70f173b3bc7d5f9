/*
 * Dispatches string-coded requests from an activity to calendar, clipboard, welfare-data and
 * installed-app checks, and returns each result as a JSON string. Callers get the lazily created
 * singleton and call handleFunction with a code and a first argument whose expected type depends
 * on that code. The calendar codes read or change events through CalendarHelper. When anything in
 * that work throws, they open RequestPermissionActivity with a permission description listing
 * READ_CALENDAR and WRITE_CALENDAR, and they answer with state "-1". Replies are built either from
 * small Gson JsonObjects or by serializing entity objects with the shared Gson instance.
 */
package com.selnelin.fdsh.common;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.selnelin.fdsh.entity.FunctionClip;
import com.selnelin.fdsh.entity.FunctionGet;
import com.selnelin.fdsh.entity.FunctionWelfare;
import com.selnelin.fdsh.entity.tool.FDPermission;
import com.selnelin.fdsh.entity.tool.FDPermissionDetail;
import com.selnelin.fdsh.entity.tool.WelfareBean;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity;
import com.selnelin.fdsh.utils.calendarprovider.CalendarEvent;
import com.selnelin.fdsh.utils.calendarprovider.CalendarHelper;
import com.selnelin.fdsh.utils.CopyUtils;
import com.google.gson.JsonObject;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionHandler {

    private static final String TAG = "q0";
    /**
     * Volatile so that a thread which sees a non-null reference also sees a fully constructed
     * object, which the double-checked lookup below depends on.
     */
    private static volatile FunctionHandler instance = null;

    private FunctionHandler() {
    }

    /**
     * The outer check skips locking once the instance exists. The inner check, under the class
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static FunctionHandler getInstance() {
        if (instance == null) {
            synchronized (FunctionHandler.class) {
                if (instance == null) {
                    instance = new FunctionHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 生成只含一个键值对的 JSON 字符串
     */
    private String buildJsonPair(String key, String value) {
        // For example, buildJsonPair("state", "-1") yields {"state":"-1"}, so numeric codes reach
        // the caller as JSON strings, not numbers.
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        return json.toString();
    }

    /**
     * 根据 Map 生成 JSON 字符串
     */
    private String buildJsonFromMap(Map<String, String> map) {
        // Keys come out in the map's iteration order, which a HashMap does not fix, so consumers
        // should look values up by key rather than by position.
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            json.addProperty(entry.getKey(), entry.getValue());
        }
        return json.toString();
    }

    @SafeVarargs
    public final <T> String handleFunction(AppCompatActivity appCompatActivity, String s, T... t) {
        switch (s) {
            case "C11001":
                try {
                    // A null or empty t throws here inside the try, so it also takes the catch
                    // path below.
                    FunctionGet functionGet = (FunctionGet) t[0];

                    // Looks up the events with the given title under the calendar account id, and
                    // serializes the matching list with Gson, so no matches gives "[]".
                    List<CalendarEvent> list = CalendarHelper.queryEvents(appCompatActivity,
                            CalendarHelper.getCalendarAccountId(appCompatActivity), functionGet.getTitle());

                    return GsonHolder.Instance.getGson().toJson(list);
                } catch (Exception e) {
                    e.printStackTrace();
                    FDPermissionDetail FDPermissionDetail1 = new FDPermissionDetail("\u65e5\u5386\u6743\u9650", "android.permission.READ_CALENDAR");
                    FDPermissionDetail FDPermissionDetail2 = new FDPermissionDetail("", "android.permission.WRITE_CALENDAR");
                    ArrayList<FDPermissionDetail> FDPermissionDetails = new ArrayList<>();
                    FDPermissionDetails.add(FDPermissionDetail1);
                    FDPermissionDetails.add(FDPermissionDetail2);
                    FDPermission FDPermission = new FDPermission(
                            "\u65e5\u5386\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                            "\u7528\u4e8e\u628a\u4e8b\u9879\u63d0\u9192\u6dfb\u52a0\u5230\u60a8\u7684\u624b\u673a\u65e5\u5386\u4e2d\uff0c\u6216\u8005\u4ece\u65e5\u5386\u4e2d\u4fee\u6539\u3001\u5220\u9664\u5df2\u6dfb\u52a0\u7684\u4e8b\u4ef6\u3002\u5982\u679c\u60a8\u62d2\u7edd\u6388\u4e88\u8be5\u6743\u9650\uff0c\u5219\u6b64\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002",
                            FDPermissionDetails);
                    Intent intent = new Intent(appCompatActivity, RequestPermissionActivity.class);
                    // The permission screen must read the description back under the
                    // "data_permissions" key.
                    intent.putExtra("data_permissions", FDPermission);
                    appCompatActivity.startActivity(intent);
                    return buildJsonPair("state", "-1");
                }

            case "C11002":
                // A null t or null first argument skips the calendar entirely and falls through to
                // state "0".
                if (t != null && t[0] != null) {
                    try {
                        FunctionGet functionGet = (FunctionGet) t[0];
                        // The start and end times are parsed as long and advance_time as int. A
                        // non-numeric string throws NumberFormatException and takes the permission
                        // path below.
                        CalendarEvent calendarEvent =
                                new CalendarEvent(functionGet.getTitle(), functionGet.getContent(), "\u798f\u888b\u751f\u6d3b",
                                        Long.parseLong(functionGet.getStart_time()), Long.parseLong(functionGet.getEnd_time()),
                                        Integer.parseInt(functionGet.getAdvance_time()), functionGet.getPeriod());
                        HashMap<String, Integer> hashMap = CalendarHelper.addEvent(appCompatActivity, calendarEvent);

                        // addEvent signals success with 0, which maps to "1"; any other value
                        // gives "0". For example, {state=0, id=57} becomes
                        // {"state":"1","id":"57"}. A missing "state" key makes intValue throw,
                        // which lands in the catch path.
                        String state = (hashMap.get("state").intValue() == 0) ? "1" : "0";
                        HashMap<String, String> result = new HashMap<>();
                        result.put("state", state);
                        // The id is added only when the helper returned one, so callers must treat
                        // it as optional.
                        if (hashMap.containsKey("id")) {
                            result.put("id", hashMap.get("id").toString());
                        }
                        return buildJsonFromMap(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FDPermissionDetail FDPermissionDetail1 = new FDPermissionDetail("\u65e5\u5386\u6743\u9650", "android.permission.READ_CALENDAR");
                        FDPermissionDetail FDPermissionDetail2 = new FDPermissionDetail("", "android.permission.WRITE_CALENDAR");
                        ArrayList<FDPermissionDetail> FDPermissionDetails = new ArrayList<>();
                        FDPermissionDetails.add(FDPermissionDetail1);
                        FDPermissionDetails.add(FDPermissionDetail2);
                        FDPermission FDPermission = new FDPermission(
                                "\u65e5\u5386\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                                "\u7528\u4e8e\u628a\u4e8b\u9879\u63d0\u9192\u6dfb\u52a0\u5230\u60a8\u7684\u624b\u673a\u65e5\u5386\u4e2d\uff0c\u6216\u8005\u4ece\u65e5\u5386\u4e2d\u4fee\u6539\u3001\u5220\u9664\u5df2\u6dfb\u52a0\u7684\u4e8b\u4ef6\u3002\u5982\u679c\u60a8\u62d2\u7edd\u6388\u4e88\u8be5\u6743\u9650\uff0c\u5219\u6b64\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002",
                                FDPermissionDetails);
                        Intent intent = new Intent(appCompatActivity, RequestPermissionActivity.class);
                        intent.putExtra("data_permissions", FDPermission);
                        appCompatActivity.startActivity(intent);
                        return buildJsonPair("state", "-1");
                    }
                }
                return buildJsonPair("state", "0");
            case "C11003":
                if (t != null && t[0] != null) {
                    try {
                        FunctionGet functionGet = (FunctionGet) t[0];

                        List<CalendarEvent> list = CalendarHelper.queryEvents(appCompatActivity,
                                CalendarHelper.getCalendarAccountId(appCompatActivity), functionGet.getTitle());

                        // The update runs only if the given id belongs to an event returned for
                        // the same title. For example, if the events titled "A" have ids 3 and 8,
                        // id "8" is updated, while id "5" gets "0" and nothing is touched.
                        boolean flag = false;
                        for (CalendarEvent calendarEvent : list) {
                            // The id is compared as an int here but passed as a long at the
                            // update, so an id above Integer.MAX_VALUE throws here and takes the
                            // catch path.
                            if (Integer.parseInt(functionGet.getId()) == calendarEvent.getId()) {
                                flag = true;
                            }
                        }
                        if (flag) {
                            CalendarEvent calendarEvent =
                                    new CalendarEvent(functionGet.getTitle(), functionGet.getContent(), "\u798f\u888b\u751f\u6d3b", Long.parseLong(functionGet.getStart_time()),
                                            Long.parseLong(functionGet.getEnd_time()), Integer.parseInt(functionGet.getAdvance_time()), functionGet.getPeriod());
                            int number = CalendarHelper.updateEvent(appCompatActivity, Long.parseLong(functionGet.getId()), calendarEvent);
                            // Only -2 counts as failure: a result of 1 or 0 gives "1", and -2
                            // gives "0".
                            String state = (number != -2)
                                    ? "1"
                                    : "0";
                            return buildJsonPair("state", state);
                        } else {
                            return buildJsonPair("state", "0");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        FDPermissionDetail FDPermissionDetail1 = new FDPermissionDetail("\u65e5\u5386\u6743\u9650", "android.permission.READ_CALENDAR");
                        FDPermissionDetail FDPermissionDetail2 = new FDPermissionDetail("", "android.permission.WRITE_CALENDAR");
                        ArrayList<FDPermissionDetail> FDPermissionDetails = new ArrayList<>();
                        FDPermissionDetails.add(FDPermissionDetail1);
                        FDPermissionDetails.add(FDPermissionDetail2);
                        FDPermission FDPermission = new FDPermission(
                                "\u65e5\u5386\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                                "\u7528\u4e8e\u628a\u4e8b\u9879\u63d0\u9192\u6dfb\u52a0\u5230\u60a8\u7684\u624b\u673a\u65e5\u5386\u4e2d\uff0c\u6216\u8005\u4ece\u65e5\u5386\u4e2d\u4fee\u6539\u3001\u5220\u9664\u5df2\u6dfb\u52a0\u7684\u4e8b\u4ef6\u3002\u5982\u679c\u60a8\u62d2\u7edd\u6388\u4e88\u8be5\u6743\u9650\uff0c\u5219\u6b64\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002",
                                FDPermissionDetails);
                        Intent intent = new Intent(appCompatActivity, RequestPermissionActivity.class);
                        intent.putExtra("data_permissions", FDPermission);
                        appCompatActivity.startActivity(intent);
                        return buildJsonPair("state", "-1");
                    }
                } else {
                    return buildJsonPair("state", "0");
                }
            case "C11004":
                if (t != null && t[0] != null) {
                    try {
                        FunctionGet functionGet = (FunctionGet) t[0];

                        // Deletion is by id alone, with no title lookup like the one the update
                        // performs.
                        int state = CalendarHelper.deleteEvent(appCompatActivity, Long.parseLong(functionGet.getId()));

                        // The same rule applies here: only -2 maps to "0".
                        String code = (state != -2) ? "1" : "0";
                        return buildJsonPair("state", code);
                    } catch (Exception e) {
                        e.printStackTrace();
                        FDPermissionDetail FDPermissionDetail1 = new FDPermissionDetail("\u65e5\u5386\u6743\u9650", "android.permission.READ_CALENDAR");
                        FDPermissionDetail FDPermissionDetail2 = new FDPermissionDetail("", "android.permission.WRITE_CALENDAR");
                        ArrayList<FDPermissionDetail> FDPermissionDetails = new ArrayList<>();
                        FDPermissionDetails.add(FDPermissionDetail1);
                        FDPermissionDetails.add(FDPermissionDetail2);
                        FDPermission FDPermission = new FDPermission(
                                "\u65e5\u5386\u6743\u9650\u4f7f\u7528\u8bf4\u660e",
                                "\u7528\u4e8e\u628a\u4e8b\u9879\u63d0\u9192\u6dfb\u52a0\u5230\u60a8\u7684\u624b\u673a\u65e5\u5386\u4e2d\uff0c\u6216\u8005\u4ece\u65e5\u5386\u4e2d\u4fee\u6539\u3001\u5220\u9664\u5df2\u6dfb\u52a0\u7684\u4e8b\u4ef6\u3002\u5982\u679c\u60a8\u62d2\u7edd\u6388\u4e88\u8be5\u6743\u9650\uff0c\u5219\u6b64\u529f\u80fd\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u3002",
                                FDPermissionDetails);
                        Intent intent = new Intent(appCompatActivity, RequestPermissionActivity.class);
                        intent.putExtra("data_permissions", FDPermission);
                        appCompatActivity.startActivity(intent);
                        return buildJsonPair("state", "-1");
                    }
                } else {
                    return buildJsonPair("state", "0");
                }
            case "C11005":
                // This code does not read t, so callers may pass no extra arguments.
                FunctionClip functionClip = new FunctionClip();
                ClipboardManager systemService = (ClipboardManager) appCompatActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The one-element array is a mutable holder that the UI-thread lambda can
                // overwrite. The first read happens right away on the calling thread.
                String[] content = {CopyUtils.getClipText(systemService)};
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // On Android 10 and later, the clipboard can only be read while the app
                        // has focus, so a second read is queued on the UI thread. The page's
                        // bridge thread waits for it, so the check below sees the second read.
                        CountDownLatch reread = new CountDownLatch(1);
                        appCompatActivity.runOnUiThread(() -> {
                            readClipboard(content, systemService);
                            reread.countDown();
                        });
                        // If the wait is interrupted or posting to the UI thread throws, the
                        // content becomes "" and the reply reports state "0".
                        reread.await();
                    } catch (Exception e) {
                        e.printStackTrace();
                        content[0] = "";
                    }
                } else {
                    // Before Android 10 the clipboard is read a second time on the calling thread,
                    // and the reply uses this second read.
                    content[0] = CopyUtils.getClipText(systemService);
                }


                // Null and empty text both count as an empty clipboard; in that case content is
                // left unset on the reply object.
                if (content[0] == null || content[0].isEmpty()) {
                    functionClip.setState("0");
                } else {
                    functionClip.setState("1");
                    functionClip.setContent(content[0]);
                }
                return GsonHolder.Instance.getGson().toJson(functionClip);
            case "C11006":
                WelfareBean welfareBean = null;
                try {
                    // Reading t[0] inside the try means a null t, an empty t or an argument that
                    // is not a WelfareBean all leave welfareBean null and produce the "0" reply
                    // below.
                    welfareBean = (WelfareBean) t[0];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (welfareBean != null) {
                    try {
                        FunctionWelfare functionWelfare = new FunctionWelfare();
                        functionWelfare.setState("1");
                        // The bean becomes a JSONObject by serializing it with Gson and parsing
                        // that text, because setContent takes a JSONObject here.
                        String jsonContent = GsonHolder.Instance.getGson().toJson(welfareBean);
                        JSONObject jsonObject = new JSONObject(jsonContent);
                        functionWelfare.setContent(jsonObject);
                        return GsonHolder.Instance.getGson().toJson(functionWelfare);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FunctionGet FunctionGet = new FunctionGet();
                        FunctionGet.setState("0");
                        FunctionGet.setContent("\u6570\u636e\u4e3a\u7a7a");
                        return GsonHolder.Instance.getGson().toJson(FunctionGet);
                    }
                } else {
                    FunctionGet FunctionGet = new FunctionGet();
                    FunctionGet.setState("0");
                    FunctionGet.setContent("\u6570\u636e\u4e3a\u7a7a");
                    return GsonHolder.Instance.getGson().toJson(FunctionGet);
                }

            case "C11007":
                try {
                    // The id field carries the package name passed to AppUtils.isAppInstalled,
                    // which decides between "1" and "0".
                    FunctionGet functionGet = (FunctionGet) t[0];
                    String id = functionGet.getId();
                    // A null or empty id skips the check and falls through to state "0".
                    if (!TextUtils.isEmpty(id)) {
                        String state = AppUtils.isAppInstalled(id) ? "1" : "0";
                        return buildJsonPair("state", state);
                    }
                } catch (Exception e) {
                    // Unlike the calendar codes, exceptions here go to the crash reporter instead
                    // of the permission screen, and the reply is then state "0".
                    CrashReport.postCatchedException(e);
                }
                return buildJsonPair("state", "0");
            default:
                // Unknown codes return an empty string rather than JSON, so callers must check for
                // that before parsing.
                return "";
        }
    }

    /**
     * Writes into slot 0 of the shared array because the lambda cannot reassign a captured local.
     * The countDown that follows this call makes the write visible to the thread returning from
     * await.
     */
    private static void readClipboard(String[] content, ClipboardManager systemService) {
        content[0] = CopyUtils.getClipText(systemService);
    }


}
