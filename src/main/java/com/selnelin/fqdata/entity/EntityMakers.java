/*
 * Static helpers that build outgoing entities. getCircleEvent turns a selected-element JSON object
 * into a Circle carrying a five-condition "and" filter, and getVisitEvent fills a VisitEvent from
 * device, strategy, location and network data.
 */
package com.selnelin.fqdata.entity;

import android.content.Context;
import android.text.TextUtils;

import com.selnelin.fqdata.AppStrategy;
import com.selnelin.fqdata.utils.ServiceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class EntityMakers {

    /**
     * Missing keys read as "" through getStringInJson. version is appVersionCode as text, for
     * example 12 becomes "12". filter is first set to "" and then replaced by setFilter, which
     * stores the JSON of the filter built below. All five conditions use "equal" and are joined by
     * "and".
     */
    public static Circle getCircleEvent(AppStrategy appStrategy, DeviceInfo deviceInfo, JSONObject jsonObject) throws JSONException {
        Circle circle = new Circle();
        circle.projectId = appStrategy.projectId;
        circle.page = getStringInJson(jsonObject,"activity");
        circle.pageName = getStringInJson(jsonObject,"title");
        circle.element = getStringInJson(jsonObject,"view_path");
        circle.pageImageId = "1";

        circle.projectId = appStrategy.projectId;
        circle.version = deviceInfo.appVersionCode + "";
        circle.elementTag = "无";
        circle.filter = "";
        circle.platform = "Android";

        Filter filter = new Filter();
        filter.relation = "and";
        List<Filter.Conditions> conditions = new ArrayList<>();
        Filter.Conditions cs;

        cs = new Filter.Conditions();
        cs.field = "event.$AppClick.$element";
        cs.function = "equal";
        cs.params = Collections.singletonList(circle.element);
        conditions.add(cs);

        cs = new Filter.Conditions();
        cs.field = "event.$AppClick.$os";
        cs.function = "equal";
        cs.params = Collections.singletonList("Android");
        conditions.add(cs);

        cs = new Filter.Conditions();
        cs.field = "event.$AppClick.$element_content";
        cs.function = "equal";
        final String element_element = getStringInJson(jsonObject,"element_element");
        // Falls back to element_content when element_element is absent or empty. For example,
        // {"element_content":"OK"} gives the params ["OK"].
        cs.params = Collections.singletonList(TextUtils.isEmpty(element_element)?getStringInJson(jsonObject,"element_content"):element_element);
        conditions.add(cs);

        cs = new Filter.Conditions();
        cs.field = "event.$AppClick.$page";
        cs.function = "equal";
        cs.params = Collections.singletonList(circle.page);
        conditions.add(cs);

        cs = new Filter.Conditions();
        cs.field = "event.$AppClick.$index";
        cs.function = "equal";
        final String element_position = getStringInJson(jsonObject,"element_position");
        // Falls back to view_index when element_position is absent or empty. For example,
        // {"element_position":"","view_index":"3"} gives ["3"].
        cs.params = Collections.singletonList(TextUtils.isEmpty(element_position)?getStringInJson(jsonObject,"view_index"):element_position);
        conditions.add(cs);

        filter.conditions = conditions;
        circle.setFilter(filter);

        return circle;
    }

    /**
     * Returns "" instead of throwing when the key is absent, so callers can test for an empty
     * result with TextUtils.isEmpty.
     */
    public static String getStringInJson(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key)){
            return jsonObject.getString(key);
        }
        return "";
    }

    public static VisitEvent getVisitEvent(Context context,
                                           AppStrategy appStrategy,
                                           DeviceInfo deviceInfo,
                                           GPSLocation location,
                                           String networkType,
                                           String carrier,
                                           boolean firstDay) {
        // firstDay becomes 1 or 0. wifi is 1 only when networkType is exactly "WIFI", and the
        // match is case-sensitive.
        VisitEvent properties = new VisitEvent();
        properties.carrier = carrier;
        properties.networkType = networkType;
        properties.firstDay = firstDay ? 1 : 0;
        properties.wifi = "WIFI".equals(networkType) ? 1 : 0;
        // With no location, latitude and longitude stay unset.
        if (location != null) {
            properties.latitude = String.valueOf(location.getLatitude());
            properties.longitude = String.valueOf(location.getLongitude());
        }

        properties.screenWidth = String.valueOf(deviceInfo.screenWidth);
        properties.screenHeight = String.valueOf(deviceInfo.screenHeight);
        properties.platform = deviceInfo.lib;
        properties.operatingSystem = deviceInfo.os;
        properties.clientVersion = deviceInfo.appVersionName;
        properties.operatingSystemVersion = deviceInfo.osVersion;
        properties.deviceModel = deviceInfo.model;
        properties.accountVersion = deviceInfo.libVersion;
        properties.accountVersionCode = String.valueOf(deviceInfo.libVersionCode);
        properties.deviceBrand = deviceInfo.manufacturer;
        properties.channel = appStrategy.channel;
        properties.androidId = deviceInfo.androidId;

        final Locale locale = Locale.getDefault();
        // Joins language and country, for example "zh" and "CN" give "zh-CN". When the country is
        // empty the result ends in "-".
        properties.language = locale.getLanguage() + "-" + locale.getCountry();
        properties.domain = context.getPackageName();
        // "0" marks a tablet and "1" any other device.
        properties.deviceType = ServiceUtils.isTablet(context) ? "0" : "1";
        properties.deviceOrientation = ServiceUtils.getDeviceOrientation(context);
        return properties;
    }
}
