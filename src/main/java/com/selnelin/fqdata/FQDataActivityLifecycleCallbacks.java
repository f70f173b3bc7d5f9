/*
 * Tracks app start, app end, screen views and per-activity stay time from activity lifecycle
 * callbacks, and swaps existing view event listeners for wrapper classes. onActivityStarted
 * decides session boundaries from the pause time kept in DataManager and sessionTimeout, while
 * each pause starts a countdown whose finish reports AppEnd for the last paused activity. Each
 * activity gets its own global layout listener, attached on resume and detached on stop, which
 * walks the view tree and wraps any listeners it finds. Ignore lists keyed by canonical class name
 * turn off screen events or listener wrapping for chosen activities.
 */
package com.selnelin.fqdata;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnelin.fqdata.wrapper.AdapterItemClickWrapper;
import com.selnelin.fqdata.wrapper.ChildClickListenerWrapper;
import com.selnelin.fqdata.wrapper.CheckedChangeListenerWrapper;
import com.selnelin.fqdata.wrapper.ClickListenerWrapper;
import com.selnelin.fqdata.wrapper.ExpandableGroupClickWrapper;
import com.selnelin.fqdata.wrapper.ItemSelectedListenerWrapper;
import com.selnelin.fqdata.wrapper.RadioGroupChangeListenerWrapper;
import com.selnelin.fqdata.wrapper.RatingBarChangeListenerWrapper;
import com.selnelin.fqdata.wrapper.SeekBarChangeListenerWrapper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FQDataActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Receives the AppStart, AppEnd and AppViewScreen events and the stay-time updates.
     */
    public FQDataAPI api;
    /**
     * In milliseconds: both the countdown length and the largest gap since the last pause that
     * still counts as the same session.
     */
    public long sessionTimeout;
    /**
     * Holds the app-started and app-ended flags and the last pause time; its session Uri is
     * observed in the constructor.
     */
    public DataManager store;
    /**
     * Canonical names of activities whose screen views are not reported.
     */
    public List<String> screenIgnoredActivities;
    /**
     * Canonical names of activities whose views wrapViewListeners leaves alone.
     */
    public List<String> eventIgnoredActivities;
    public long activityCreatedTime;
    /**
     * Canonical name of the activity last resumed; it becomes previousActivityName on the next
     * create or resume.
     */
    public String currentActivityName;
    public String previousActivityName;
    /**
     * Last paused activity, held weakly so the countdown does not keep it alive; set to null once
     * AppEnd is tracked.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Keyed by activity instance: entries are added in onActivityCreated and removed in
     * onActivityDestroyed, so the map drops its hold on each activity at destroy.
     */
    private final Map<Activity, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new HashMap<>();
    private final Map<Activity, Long> createdTimes = new HashMap<>();

    public FQDataActivityLifecycleCallbacks(Application app, FQDataAPI api, long sessionTimeout) {

        this.sessionTimeout = sessionTimeout;
        this.api = api;
        this.screenIgnoredActivities = new ArrayList<>();
        this.eventIgnoredActivities = new ArrayList<>();

        Context context = app.getApplicationContext();
        // The store is built from the application context, which lives as long as the process, not
        // from any one activity.
        this.store = new DataManager(context, app.getPackageName());

        // The countdown runs for sessionTimeout milliseconds and ticks roughly every 10 seconds.
        sessionTimer = new CountDownTimer(this.sessionTimeout, 10000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The tick only logs the total and remaining time.
                Logger.log(TAG, "总时间：" + FQDataActivityLifecycleCallbacks.this.sessionTimeout + " 计时：" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // activityRef is null after AppEnd was tracked, so a later finish does nothing; a
                // cleared weak reference yields null, which trackAppEnd ignores.
                if (activityRef != null) {
                    trackAppEnd(activityRef.get());
                }
            }
        };

        // A Handler built with no arguments binds to the current thread's Looper, so the
        // constructor must run on a thread that has one, and the observer's callbacks arrive on
        // that thread.
        Handler handler = new Handler();
        // notifyForDescendants is false, so only changes to that exact Uri are delivered.
        app.getContentResolver().registerContentObserver(store.getSessionUri(), false, new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {

                // A change to the session Uri cancels the pending countdown, so no AppEnd comes
                // from it.
                if (store.getSessionUri().equals(uri)) {
                    sessionTimer.cancel();
                }
            }
        });
    }

    public static final String TAG = FQDataActivityLifecycleCallbacks.class.getSimpleName();
    /**
     * Started on each pause; only the session Uri observer cancels it.
     */
    public CountDownTimer sessionTimer;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

        // This is one field shared by all activities. Each creation overwrites it; the stay
        // time on destroy counts from this activity's own onCreate, kept in createdTimes.
        activityCreatedTime = System.currentTimeMillis();
        createdTimes.put(activity, activityCreatedTime);
        // The outgoing activity's name is recorded as soon as a new activity is created, before
        // that activity's first resume.
        if (currentActivityName != null) {
            previousActivityName = currentActivityName;
            Logger.log(TAG, "上一个Activity:" + previousActivityName);
        }

        // The root view is captured once here, and the listener starts its walk from this same
        // root on every layout.
        final ViewGroup rootView = FQDataPrivate.getRootView(activity, true);
        // The listener is only built here and attached on resume. It rewraps the whole tree on
        // every global layout, so views added later also get wrapped. Each activity keeps its own
        // in layoutListeners.
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                wrapViewListeners(activity, rootView);
            }
        };
        layoutListeners.put(activity, layoutListener);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        store.setAppStarted(true);
        // Gap since the last pause, in milliseconds. Example: paused at 1000 and started at 40000
        // with a 30000 timeout gives 39000 > 30000, so AppEnd is tracked first against the
        // starting activity if it was not already sent.
        double sessionTime = System.currentTimeMillis() - store.getPausedTime();
        if (sessionTime > sessionTimeout) {
            if (!store.isAppEnded()) {
                trackAppEnd(activity);
            }
        }
        // AppEnd sets the ended flag, so an expired session is followed at once by AppStart; the
        // flag is cleared first, so later starts in the same session send no further AppStart.
        if (store.isAppEnded()) {
            store.setAppEnded(false);
            trackAppStart(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        // previousActivityName takes the last resumed activity's name before this screen is
        // reported.
        if (currentActivityName != null) {
            previousActivityName = currentActivityName;
        }
        // Ignored activities return early inside trackAppViewScreen, but currentActivityName below
        // is still updated for them.
        trackAppViewScreen(activity, previousActivityName);
        currentActivityName = activity.getClass().getCanonicalName();
        ViewTreeObserver viewTreeObserver = FQDataPrivate.getRootView(activity, true).getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener listener = layoutListeners.get(activity);
        // Activities created before these callbacks were registered have no entry and get no
        // layout listener.
        if (listener != null) {
            // ViewTreeObserver accepts the same listener twice, so removing it first keeps one
            // registration when resume runs again without a stop.
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
            viewTreeObserver.addOnGlobalLayoutListener(listener);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

        // The countdown toward AppEnd starts here, and the stored pause time is what
        // onActivityStarted compares with sessionTimeout.
        activityRef = new WeakReference<>(activity);
        sessionTimer.start();
        store.setPausedTime(System.currentTimeMillis());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

        ViewTreeObserver viewTreeObserver = FQDataPrivate.getRootView(activity, true).getViewTreeObserver();
        // Detaches this activity's own listener; onActivityResumed attaches it again.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListeners.get(activity));
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

        Long createdTime = createdTimes.remove(activity);
        // Falls back to the shared creation time when this instance has no entry, such as an
        // activity created before registration. Example: created at 5000 and destroyed at 65000
        // gives a stay of 60000 ms.
        long durationMillis = System.currentTimeMillis() - (createdTime != null ? createdTime : activityCreatedTime);
        // Drops the map's strong reference to the destroyed activity and its listener.
        layoutListeners.remove(activity);
        trackActivityUpdate(activity, durationMillis);
    }

    // 获取CompoundButton的OnCheckedChangeListener的方法
    private CompoundButton.OnCheckedChangeListener getCompoundCheckedListener(View view) {
        Class<?> aClass;
        CompoundButton.OnCheckedChangeListener checkedChangeListener = null;
        // Reads the private field by reflection; on any failure the stack trace is printed and
        // null is returned, which wrapViewListeners treats as no listener.
        try {
            aClass = Class.forName("android.widget.CompoundButton");
            Field field = aClass.getDeclaredField("mOnCheckedChangeListener");
            // setAccessible is needed to read a private field; the check only skips the call when
            // access is already granted.
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            checkedChangeListener = (CompoundButton.OnCheckedChangeListener) field.get(view);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return checkedChangeListener;
    }

    // 获取OnClickListener的方法
    private View.OnClickListener getClickListener(View view) {
        View.OnClickListener clickListener = null;
        // hasOnClickListeners is public, so views without a click listener skip reflection
        // entirely.
        if (view.hasOnClickListeners()) {
            Class<?> aClass;
            try {
                aClass = Class.forName("android.view.View");
                // The click listener lives in a nested ListenerInfo object, so that holder is
                // fetched first by invoking the hidden method, and the field is read from it.
                Method method = aClass.getDeclaredMethod("getListenerInfo");
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                Object invoke = method.invoke(view);

                aClass = Class.forName("android.view.View$ListenerInfo");
                Field field = aClass.getDeclaredField("mOnClickListener");
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                clickListener = (View.OnClickListener) field.get(invoke);
            } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException | NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return clickListener;
    }

    // 获取OnSeekBarChangeListener的方法
    private SeekBar.OnSeekBarChangeListener getSeekBarListener(View view) {
        Class<?> aClass;
        SeekBar.OnSeekBarChangeListener seekBarListener = null;
        // Same reflection pattern on SeekBar's private field; errors give null and the seek bar is
        // left unwrapped.
        try {
            aClass = Class.forName("android.widget.SeekBar");
            Field field = aClass.getDeclaredField("mOnSeekBarChangeListener");
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            seekBarListener = (SeekBar.OnSeekBarChangeListener) field.get(view);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return seekBarListener;
    }

    // 获取OnCheckedChangeListener的方法
    private RadioGroup.OnCheckedChangeListener getRadioGroupListener(View view) {
        RadioGroup.OnCheckedChangeListener changeListener = null;
        Class<?> aClass;
        // Same reflection pattern on RadioGroup's private field; errors give null and the group is
        // left unwrapped.
        try {
            aClass = Class.forName("android.widget.RadioGroup");
            Field field = aClass.getDeclaredField("mOnCheckedChangeListener");
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            changeListener = (RadioGroup.OnCheckedChangeListener) field.get(view);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return changeListener;
    }

    // 埋点应用退出事件
    private void trackAppEnd(Activity activity) {
        // Null comes from a cleared weak reference when the countdown finishes.
        if (activity == null) return;
        try {
            JSONObject properties = new JSONObject();
            properties.put("activity", activity.getClass().getCanonicalName());
            properties.put("title", FQDataPrivate.getPageTitle(activity));
            api.track("AppEnd", properties);
            // Both steps run only if track did not throw: the ended flag makes the next
            // onActivityStarted send AppStart, and clearing activityRef turns a later countdown
            // finish into a no-op.
            store.setAppEnded(true);
            activityRef = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 埋点应用启动事件
    private void trackAppStart(Activity activity) {
        if (activity == null) return;
        try {
            JSONObject properties = new JSONObject();
            properties.put("activity", activity.getClass().getCanonicalName());
            properties.put("title", FQDataPrivate.getPageTitle(activity));
            // The ended flag is not touched here; onActivityStarted clears it before calling.
            api.track("AppStart", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 更新Activity停留时间
    private void trackActivityUpdate(Activity activity, long durationMillis) {
        if (activity == null) return;
        try {
            // getCanonicalName returns null for anonymous and local classes; such a name skips the
            // prefix check and is passed on as is.
            String name = activity.getClass().getCanonicalName();
            // Activities from the com.selnelin.fqdata package are never timed.
            if (name != null && name.startsWith("com.selnelin.fqdata")) {
                return;
            }
            // The duration is sent as a decimal string of milliseconds, so 60000 becomes "60000".
            api.update(name, String.valueOf(durationMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 埋点ViewScreen
    @Keep
    private void trackAppViewScreen(Activity activity, String lastActivityName) {
        // @Keep tells code shrinking tools not to remove or rename this method.
        if (activity == null) return;
        try {
            if (screenIgnoredActivities.contains(activity.getClass().getCanonicalName())) {
                return;
            }
            JSONObject properties = new JSONObject();
            properties.put("activity", activity.getClass().getCanonicalName());
            properties.put("title", FQDataPrivate.getPageTitle(activity));
            // lastActivityName is null on the first resume, and JSONObject.put with a null value
            // removes the key, so the property is then absent.
            properties.put("lastActivityName", lastActivityName);
            api.track("AppViewScreen", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 递归的给View设置监听
    public void wrapViewListeners(Activity activity, View view) {
        // Runs on every global layout of each tracked activity, so it has to be repeatable: each
        // branch skips a listener that is already a wrapper.
        if (activity == null || view == null) return;
        // Checked again on each recursive call, so an ignored activity's whole tree is left
        // unwrapped.
        if (eventIgnoredActivities.contains(activity.getClass().getCanonicalName())) {
            return;
        }
        // A plain click listener is never read or wrapped on an AdapterView, because
        // AdapterView.setOnClickListener throws; only item-level listeners are handled.
        if (view instanceof AdapterView) {// 支持Spinner ExpandableListView ListView GridView事件
            if (view instanceof Spinner) {
                Spinner spinner = (Spinner) view;
                AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
                if (listener != null && !(listener instanceof ItemSelectedListenerWrapper)) {
                    spinner.setOnItemSelectedListener(new ItemSelectedListenerWrapper(listener));
                }
            } else if (view instanceof ExpandableListView) {
                // ExpandableListView has no public getters for its child and group click
                // listeners, so both private fields are read by reflection; an exception on the
                // first skips the second.
                Field field;
                try {
                    Class<?> aClass = Class.forName("android.widget.ExpandableListView");
                    field = aClass.getDeclaredField("mOnChildClickListener");
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    ExpandableListView.OnChildClickListener childClickListener = (ExpandableListView.OnChildClickListener) field.get(view);
                    if (childClickListener != null && !(childClickListener instanceof ChildClickListenerWrapper)) {
                        ((ExpandableListView) view).setOnChildClickListener(new ChildClickListenerWrapper(childClickListener));
                    }

                    field = aClass.getDeclaredField("mOnGroupClickListener");
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    ExpandableListView.OnGroupClickListener groupClickListener = (ExpandableListView.OnGroupClickListener) field.get(view);
                    if (groupClickListener != null && !(groupClickListener instanceof ExpandableGroupClickWrapper)) {
                        ((ExpandableListView) view).setOnGroupClickListener(new ExpandableGroupClickWrapper(groupClickListener));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (view instanceof ListView || view instanceof GridView) {
                // Any other AdapterView subclass gets no wrapping.
                AdapterView abstractAdapterView = (AdapterView) view;
                AdapterView.OnItemClickListener onItemClickListener = abstractAdapterView.getOnItemClickListener();
                if (onItemClickListener != null && !(onItemClickListener instanceof AdapterItemClickWrapper)) {
                    abstractAdapterView.setOnItemClickListener(new AdapterItemClickWrapper(onItemClickListener));
                }
            }
        } else {
            // A click listener takes precedence: a view that has one is not checked for the
            // type-specific listeners below, so a CompoundButton with a click listener keeps its
            // checked listener unwrapped.
            View.OnClickListener clickListener = getClickListener(view);
            if (clickListener != null) {
                if (!(clickListener instanceof ClickListenerWrapper)) {
                    // setOnClickListener makes the view clickable, so the earlier clickable state
                    // is restored right after.
                    boolean clickable = view.isClickable();
                    view.setOnClickListener(new ClickListenerWrapper(clickListener));
                    view.setClickable(clickable);
                }
            } else {
                if (view instanceof CompoundButton) {
                    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = getCompoundCheckedListener(view);
                    if (onCheckedChangeListener != null && !(onCheckedChangeListener instanceof CheckedChangeListenerWrapper)) {
                        ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeListenerWrapper(onCheckedChangeListener));
                    }
                } else if (view instanceof RadioGroup) {
                    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = getRadioGroupListener(view);
                    if (onCheckedChangeListener != null && !(onCheckedChangeListener instanceof RadioGroupChangeListenerWrapper)) {
                        ((RadioGroup) view).setOnCheckedChangeListener(new RadioGroupChangeListenerWrapper(onCheckedChangeListener));
                    }
                } else if (view instanceof RatingBar) {
                    RatingBar ratingBar = (RatingBar) view;
                    // RatingBar has a public getter, so no reflection is needed.
                    RatingBar.OnRatingBarChangeListener onRatingBarChangeListener = ratingBar.getOnRatingBarChangeListener();
                    if (onRatingBarChangeListener != null && !(onRatingBarChangeListener instanceof RatingBarChangeListenerWrapper)) {
                        ratingBar.setOnRatingBarChangeListener(new RatingBarChangeListenerWrapper(onRatingBarChangeListener));
                    }
                } else if (view instanceof SeekBar) {
                    SeekBar.OnSeekBarChangeListener seekBarChangeListener = getSeekBarListener(view);
                    if (seekBarChangeListener != null && !(seekBarChangeListener instanceof SeekBarChangeListenerWrapper)) {
                        ((SeekBar) view).setOnSeekBarChangeListener(new SeekBarChangeListenerWrapper(seekBarChangeListener));
                    }
                }
            }
        }

        // Children are visited depth-first after the parent's own listener is handled, so the
        // recursion goes as deep as the view tree.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            if (count > 0) {
                for (int i = 0; i < count; ++i) {
                    wrapViewListeners(activity, viewGroup.getChildAt(i));
                }
            }
        }
    }

    // 添加Event事件忽略的Activity
    public void addEventIgnoredClass(Class<?> cls) {
        if (cls == null) return;
        // Duplicates are allowed, so adding the same class twice needs two removals. Listeners
        // wrapped before the class was ignored stay wrapped.
        this.eventIgnoredActivities.add(cls.getCanonicalName());
    }

    // 添加Screen事件忽略的Activity
    public void addScreenIgnoredClass(Class<?> cls) {
        if (cls == null) return;
        // Takes effect from the next resume; screens already reported are not affected.
        this.screenIgnoredActivities.add(cls.getCanonicalName());
    }

    // 移除Event事件忽略的Activity
    public void removeEventIgnoredClass(Class<?> cls) {
        if (cls == null) return;
        // List.remove drops only the first matching name, found by equals.
        if (this.eventIgnoredActivities.contains(cls.getCanonicalName())) {
            this.eventIgnoredActivities.remove(cls.getCanonicalName());
        }
    }

    // 移除Screen事件忽略的Activity
    public void removeScreenIgnoredClass(Class<?> cls) {
        if (cls == null) return;
        // As with the event list, only one occurrence is removed per call.
        if (this.screenIgnoredActivities.contains(cls.getCanonicalName())) {
            this.screenIgnoredActivities.remove(cls.getCanonicalName());
        }
    }
}
