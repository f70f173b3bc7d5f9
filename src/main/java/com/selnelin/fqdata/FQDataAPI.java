package com.selnelin.fqdata;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.selnelin.fqdata.database.DatabaseManager;
import com.selnelin.fqdata.database.EventDao;
import com.selnelin.fqdata.entity.DeviceInfo;
import com.selnelin.fqdata.entity.EntityMakers;
import com.selnelin.fqdata.entity.Event;
import com.selnelin.fqdata.ui.DataUploadCircleActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry of the module. init, from Application.onCreate, opens the event database and registers
 * FQDataActivityLifecycleCallbacks; tracked events are stored locally through EventDao.
 */
public class FQDataAPI {

    public static final String TAG = "FQDataAPI";

    /**
     * Inactivity after which the session counts as ended (milliseconds).
     */
    public static final long SESSION_TIMEOUT = 30000L;

    public static volatile FQDataAPI instance;

    public Context context;
    public AppStrategy appStrategy;
    public DeviceInfo deviceInfo;
    public DataManager store;

    public FQDataAPI(Application app, AppStrategy appStrategy) {
        this.context = app.getApplicationContext();
        this.appStrategy = appStrategy;
        this.deviceInfo = FQDataPrivate.getDeviceInfo(context);
        this.store = new DataManager(context, app.getPackageName());
        DatabaseManager.getInstance().init(context);
        app.registerActivityLifecycleCallbacks(new FQDataActivityLifecycleCallbacks(app, this, SESSION_TIMEOUT));
    }

    public static FQDataAPI init(Application app, AppStrategy appStrategy) {
        instance = new FQDataAPI(app, appStrategy);
        return instance;
    }

    public static FQDataAPI getInstance() {
        return instance;
    }

    /**
     * Stores the event with its page (the "activity" property). In circle mode (FloatService), a
     * click on one of the app's own pages also opens DataUploadCircleActivity for the element.
     */
    public void track(String eventName, JSONObject properties) {
        try {
            Event event = new Event();
            event.event = eventName;
            event.page = properties == null ? null : properties.optString("activity", null);
            event.time = String.valueOf(System.currentTimeMillis());
            event.versionCode = deviceInfo.appVersionCode;
            event.properties = properties == null ? null : properties.toString();
            DatabaseManager.getInstance().getEventDao().insert(event);
            Logger.log(TAG, eventName + " " + event.properties);

            if ("AppClick".equals(eventName) && event.page != null
                    && !event.page.startsWith("com.selnelin.fqdata") && store.isCircleWidget()) {
                Intent intent = new Intent(context, DataUploadCircleActivity.class);
                intent.putExtra(DataUploadCircleActivity.EXTRA_CIRCLE, EntityMakers.getCircleEvent(appStrategy, deviceInfo, properties));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the stay time to the latest AppViewScreen event of the page.
     */
    public void update(String page, String viewTime) throws JSONException {
        EventDao eventDao = DatabaseManager.getInstance().getEventDao();
        Event event = eventDao.findLatestByEventAndPage("AppViewScreen", page);
        if (event == null) {
            return;
        }
        JSONObject properties = event.properties == null ? new JSONObject() : new JSONObject(event.properties);
        properties.put("view_time", viewTime);
        event.properties = properties.toString();
        eventDao.update(event);
    }
}
