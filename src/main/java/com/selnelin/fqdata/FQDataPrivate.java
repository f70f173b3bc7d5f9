/*
 * Implements automatic click tracking for an Activity's view tree, plus helpers for device data
 * and JSON formatting. wrapViewListeners walks the tree and replaces a listener already set on a
 * supported widget with a wrapper, using reflection to read listeners the framework exposes no
 * getter for. The track methods describe a clicked view as JSON from its class, resource entry
 * name, text, leaf-first view path and Activity, then pass it to trackEvent, which forwards it to
 * the FQDataAPI singleton as an "AppClick" event. A view that already holds a wrapper is left
 * alone, so running wrapViewListeners again does not nest wrappers.
 */
package com.selnelin.fqdata;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.view.menu.ActionMenuItemView;

import com.selnelin.fqdata.entity.DeviceInfo;
import com.selnelin.fqdata.entity.ViewPath;
import com.selnelin.fqdata.wrapper.AdapterItemClickWrapper;
import com.selnelin.fqdata.wrapper.ChildClickListenerWrapper;
import com.selnelin.fqdata.wrapper.ClickListenerWrapper;
import com.selnelin.fqdata.wrapper.CheckedChangeListenerWrapper;
import com.selnelin.fqdata.wrapper.ExpandableGroupClickWrapper;
import com.selnelin.fqdata.wrapper.ItemSelectedListenerWrapper;
import com.selnelin.fqdata.wrapper.RadioGroupChangeListenerWrapper;
import com.selnelin.fqdata.wrapper.RatingBarChangeListenerWrapper;
import com.selnelin.fqdata.wrapper.SeekBarChangeListenerWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import org.json.JSONObject;

public class FQDataPrivate {

    public static final String TAG = "FQDataPrivate";

    /**
     * Recursive: each view is handled first and then, if it is a ViewGroup, each of its children,
     * so a single call on a root view covers the whole tree below it. Views with no listener are
     * left untouched; later-set listeners need another call.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public static void wrapViewListeners(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // Activities whose canonical class name contains "AdSplashActivity" are skipped entirely,
        // including their children.
        if (activity.getClass().getCanonicalName().contains("AdSplashActivity")) {
            return;
        }
        // AdapterViews are checked before the generic click branch because their item listeners
        // are separate from View click listeners.
        if (view instanceof AdapterView) {
            if (view instanceof Spinner) {
                Spinner spinner = (Spinner) view;
                AdapterView.OnItemSelectedListener selectedListener = spinner.getOnItemSelectedListener();
                if (selectedListener != null && !(selectedListener instanceof ItemSelectedListenerWrapper)) {
                    spinner.setOnItemSelectedListener(new ItemSelectedListenerWrapper(selectedListener));
                }
            } else if (view instanceof ExpandableListView) {
                try {
                    // ExpandableListView has no public getters for its child and group click
                    // listeners, so its private fields are read; any reflection failure is printed
                    // and the view is left as is.
                    Class listViewClass = Class.forName("android.widget.ExpandableListView");
                    Field childListenerField = listViewClass.getDeclaredField("mOnChildClickListener");
                    if (!childListenerField.isAccessible()) {
                        childListenerField.setAccessible(true);
                    }

                    ExpandableListView.OnChildClickListener childListener = (ExpandableListView.OnChildClickListener) childListenerField.get(view);
                    if (childListener != null && !(childListener instanceof ChildClickListenerWrapper)) {
                        ExpandableListView expandableListView = (ExpandableListView) view;
                        expandableListView.setOnChildClickListener(new ChildClickListenerWrapper(childListener));
                    }

                    Field groupListenerField = listViewClass.getDeclaredField("mOnGroupClickListener");
                    if (!groupListenerField.isAccessible()) {
                        groupListenerField.setAccessible(true);
                    }

                    ExpandableListView.OnGroupClickListener groupListener = (ExpandableListView.OnGroupClickListener) groupListenerField.get(view);
                    if (groupListener != null && !(groupListener instanceof ExpandableGroupClickWrapper)) {
                        ExpandableListView expandableListView = (ExpandableListView) view;
                        expandableListView.setOnGroupClickListener(new ExpandableGroupClickWrapper(groupListener));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (view instanceof ListView || view instanceof GridView) {
                AdapterView adapterView = (AdapterView) view;
                AdapterView.OnItemClickListener itemClickListener = adapterView.getOnItemClickListener();
                if (itemClickListener != null && !(itemClickListener instanceof AdapterItemClickWrapper)) {
                    adapterView.setOnItemClickListener(new AdapterItemClickWrapper(itemClickListener));
                }
            }
        } else {
            // A plain click listener takes priority: a CompoundButton, RadioGroup, RatingBar or
            // SeekBar that also has a click listener gets only its click listener wrapped.
            View.OnClickListener clickListener = getViewClickListener(view);
            if (clickListener != null) {
                if (!(clickListener instanceof ClickListenerWrapper)) {
                    view.setOnClickListener(new ClickListenerWrapper(clickListener));
                }
            } else if (view instanceof CompoundButton) {
                CompoundButton.OnCheckedChangeListener checkedListener = getCompoundButtonListener(view);
                if (checkedListener != null && !(checkedListener instanceof CheckedChangeListenerWrapper)) {
                    ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeListenerWrapper(checkedListener));
                }
            } else if (view instanceof RadioGroup) {
                RadioGroup.OnCheckedChangeListener radioListener = getRadioGroupChangeListener(view);
                if (radioListener != null && !(radioListener instanceof RadioGroupChangeListenerWrapper)) {
                    ((RadioGroup) view).setOnCheckedChangeListener(new RadioGroupChangeListenerWrapper(radioListener));
                }
            } else if (view instanceof RatingBar) {
                RatingBar ratingBar = (RatingBar) view;
                RatingBar.OnRatingBarChangeListener ratingListener = ratingBar.getOnRatingBarChangeListener();
                if (ratingListener != null && !(ratingListener instanceof RatingBarChangeListenerWrapper)) {
                    ratingBar.setOnRatingBarChangeListener(new RatingBarChangeListenerWrapper(ratingListener));
                }
            } else if (view instanceof SeekBar) {
                SeekBar.OnSeekBarChangeListener seekBarListener = getSeekBarChangeListener(view);
                if (seekBarListener != null && !(seekBarListener instanceof SeekBarChangeListenerWrapper)) {
                    ((SeekBar) view).setOnSeekBarChangeListener(new SeekBarChangeListenerWrapper(seekBarListener));
                }
            }
        }

        // AdapterViews are ViewGroups too, so their current item views are also visited.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                for (int index = 0; index < childCount; ++index) {
                    View child = viewGroup.getChildAt(index);
                    wrapViewListeners(activity, child);
                }
            }
        }
    }

    /**
     * Reads the click listener stored in the View's private listener holder. hasOnClickListeners
     * gates the reflection, so views without a click listener return null without any reflective
     * call.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public static View.OnClickListener getViewClickListener(View view) {
        if (view.hasOnClickListeners()) {
            try {
                Class viewClass = Class.forName("android.view.View");
                // getListenerInfo is a non-public method of View, so it must be made accessible
                // before invoke.
                Method getListenerInfo = viewClass.getDeclaredMethod("getListenerInfo");
                if (!getListenerInfo.isAccessible()) {
                    getListenerInfo.setAccessible(true);
                }

                // The returned holder object's mOnClickListener field holds the listener set by
                // setOnClickListener.
                Object listenerInfo = getListenerInfo.invoke(view);
                Class listenerInfoClass = Class.forName("android.view.View$ListenerInfo");
                Field clickListenerField = listenerInfoClass.getDeclaredField("mOnClickListener");
                if (!clickListenerField.isAccessible()) {
                    clickListenerField.setAccessible(true);
                }

                return (View.OnClickListener) clickListenerField.get(listenerInfo);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Reads the private checked-change listener field of CompoundButton; returns null when none is
     * set or when the field cannot be read.
     */
    public static CompoundButton.OnCheckedChangeListener getCompoundButtonListener(View view) {
        try {
            Class buttonClass = Class.forName("android.widget.CompoundButton");
            Field listenerField = buttonClass.getDeclaredField("mOnCheckedChangeListener");
            if (!listenerField.isAccessible()) {
                listenerField.setAccessible(true);
            }

            return (CompoundButton.OnCheckedChangeListener) listenerField.get(view);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same approach as getCompoundButtonListener, but for RadioGroup's private listener field.
     */
    public static RadioGroup.OnCheckedChangeListener getRadioGroupChangeListener(View view) {
        try {
            Class groupClass = Class.forName("android.widget.RadioGroup");
            Field listenerField = groupClass.getDeclaredField("mOnCheckedChangeListener");
            if (!listenerField.isAccessible()) {
                listenerField.setAccessible(true);
            }

            return (RadioGroup.OnCheckedChangeListener) listenerField.get(view);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * SeekBar keeps its change listener in a private field with no public getter, so it is read
     * reflectively; null on failure.
     */
    public static SeekBar.OnSeekBarChangeListener getSeekBarChangeListener(View view) {
        try {
            Class seekBarClass = Class.forName("android.widget.SeekBar");
            Field listenerField = seekBarClass.getDeclaredField("mOnSeekBarChangeListener");
            if (!listenerField.isAccessible()) {
                listenerField.setAccessible(true);
            }

            return (SeekBar.OnSeekBarChangeListener) listenerField.get(view);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Appends one tab per indent level; zero or negative counts append nothing.
     */
    public static void appendIndent(StringBuilder jsonBuilder, int indentCount) {
        try {
            for (int count = 0; count < indentCount; ++count) {
                jsonBuilder.append('\t');
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pretty-prints JSON text by inserting newlines and tabs around structural characters found
     * outside strings. For example {"a":1,"b":[2]} becomes { then tab "a":1, then tab "b":[ then
     * two tabs 2 then tab ] then }, each part on its own line. Colons get no added space. Null or
     * empty input returns "".
     */
    public static String formatJson(String json) {
        try {
            if (json == null || "".equals(json)) {
                return "";
            }

            StringBuilder builder = new StringBuilder();
            int indent = 0;
            boolean inQuote = false;
            char previous = 0;

            for (int index = 0; index < json.length(); ++index) {
                char current = json.charAt(index);
                switch (current) {
                    case '"':
                        // A quote directly after a backslash is escaped and does not toggle
                        // whether the scan is inside a string.
                        if (previous != '\\') {
                            inQuote = !inQuote;
                        }

                        builder.append(current);
                        break;
                    case ',':
                        builder.append(current);
                        // Commas inside string values are copied without a line break.
                        if (previous != '\\' && !inQuote) {
                            builder.append('\n');
                            appendIndent(builder, indent);
                        }
                        break;
                    default:
                        builder.append(current);
                        break;
                    // Opening brackets increase the indent before the next line; inside a string
                    // they are copied as plain characters.
                    case '[':
                    case '{':
                        builder.append(current);
                        if (!inQuote) {
                            builder.append('\n');
                            ++indent;
                            appendIndent(builder, indent);
                        }
                        break;
                    // Closing brackets drop the indent before they are written, so they line up
                    // with the line that opened them. This last case needs no break.
                    case ']':
                    case '}':
                        if (!inQuote) {
                            builder.append('\n');
                            --indent;
                            appendIndent(builder, indent);
                        }

                        builder.append(current);
                }

                previous = current;
            }

            String formatted = builder.toString();
            return formatted;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the Activity behind a view's context, or null if there is none.
     */
    public static Activity findActivity(View view) {
        if (view == null) {
            return null;
        }

        try {
            Context activityContext = view.getContext();
            if (activityContext != null) {
                if (activityContext instanceof Activity) {
                    return (Activity) activityContext;
                } else if (activityContext instanceof ContextWrapper) {
                    // Unwraps nested ContextWrappers through getBaseContext until an Activity or a
                    // non-wrapper context is reached; a non-Activity end yields null.
                    while (!(activityContext instanceof Activity) && activityContext instanceof ContextWrapper) {
                        activityContext = ((ContextWrapper) activityContext).getBaseContext();
                    }

                    if (activityContext instanceof Activity) {
                        return (Activity) activityContext;
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses the Activity's title; when that is empty it falls back to the label declared for the
     * Activity in the package manifest. Errors are printed and leave whatever title was already
     * read.
     */
    public static String getPageTitle(Activity activity) {
        if (activity == null) {
            return null;
        }

        String title = null;
        try {
            title = activity.getTitle().toString();
            if (TextUtils.isEmpty(title)) {
                PackageManager packageManager = activity.getPackageManager();
                if (packageManager != null) {
                    ActivityInfo activityInfo = packageManager.getActivityInfo(activity.getComponentName(), 0);
                    if (activityInfo != null) {
                        title = activityInfo.loadLabel(packageManager).toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return title;
    }

    /**
     * Picks one text per widget type; returns null for a null view or a type with no rule.
     */
    public static String getViewText(View view) {
        if (view == null) {
            return null;
        }

        String text = null;
        // Button and ActionMenuItemView are both TextViews, so their branches give the same text
        // the TextView branch would.
        if (view instanceof Button) {
            text = ((Button) view).getText().toString();
        } else if (view instanceof ActionMenuItemView) {
            text = ((ActionMenuItemView) view).getText().toString();
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText().toString();
        } else if (view instanceof ImageView) {
            text = view.getContentDescription() == null ? null : view.getContentDescription().toString();
        } else if (view instanceof RadioGroup) {
            // RadioGroup is a ViewGroup, so this branch must come before the ViewGroup branch to
            // report only the checked button's text instead of every child's text. The button is
            // looked up through the Activity; if nothing is checked or found, text stays null.
            try {
                RadioGroup group = (RadioGroup) view;
                Activity activity = findActivity(view);
                if (activity != null) {
                    RadioButton checkBtn = (RadioButton) activity.findViewById(group.getCheckedRadioButtonId());
                    if (checkBtn != null) {
                        text = checkBtn.getText().toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view instanceof RatingBar) {
            text = String.valueOf(((RatingBar) view).getRating());
        } else if (view instanceof SeekBar) {
            text = String.valueOf(((SeekBar) view).getProgress());
        } else if (view instanceof ViewGroup) {
            // A generic container reports the concatenated text of its visible descendants.
            text = collectViewText(new StringBuilder(), view);
        }

        return text;
    }

    /**
     * Appends to builder the text of element, or of every visible descendant when it is a
     * ViewGroup, with no separators, and returns the accumulated string. Nested groups are walked
     * here directly, so a RadioGroup met inside a container adds the text of all its visible
     * buttons. Errors return what was collected so far.
     */
    public static String collectViewText(StringBuilder builder, View element) {
        try {
            if (element == null) {
                return builder.toString();
            }
            if (element instanceof ViewGroup) {
                int childCount = ((ViewGroup) element).getChildCount();
                for (int index = 0; index < childCount; ++index) {
                    View child = ((ViewGroup) element).getChildAt(index);
                    // Invisible and gone children, and their whole subtrees, are skipped.
                    if (child.getVisibility() == View.VISIBLE) {
                        if (child instanceof ViewGroup) {
                            collectViewText(builder, child);
                        } else {
                            String txt = getViewText(child);
                            if (!TextUtils.isEmpty(txt)) {
                                builder.append(txt);
                            }
                        }
                    }
                }
            } else {
                String current = getViewText(element);
                if (!TextUtils.isEmpty(current)) {
                    builder.append(current);
                }
            }

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return builder.toString();
        }
    }

    /**
     * Builds the click properties for a single view and sends them; any exception is printed and
     * the event is dropped.
     */
    @Keep
    public static void trackViewOnClick(View v) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("element_type", v.getClass().getCanonicalName());
            properties.put("element_id", getViewResourceName(v));
            properties.put("element_content", getViewText(v));
            // view_path is the leaf-first path string and view_index the view's position in its
            // immediate parent, both from buildViewPath.
            properties.put("view_path", buildViewPath(v).path);
            properties.put("view_index", String.valueOf(buildViewPath(v).index));
            Activity activity = findActivity(v);
            if (activity != null) {
                properties.put("title", getPageTitle(activity));
                properties.put("activity", activity.getClass().getCanonicalName());
            }
            trackEvent(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Item clicks are attributed to the AdapterView, with its id and the clicked position, while
     * the text and view path come from the clicked item view.
     */
    public static void trackAdapterItemClick(AdapterView<?> adapterView, View view, int position) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("element_type", adapterView.getClass().getCanonicalName());
            properties.put("element_id", getViewResourceName(adapterView));
            properties.put("element_position", String.valueOf(position));

            // Item text is stored under "element_element" and only when non-empty.
            String elementText = collectViewText(new StringBuilder(), view);
            if (!TextUtils.isEmpty(elementText)) {
                properties.put("element_element", elementText);
            }
            Activity activity = findActivity(adapterView);
            if (activity != null) {
                properties.put("activity", activity.getClass().getCanonicalName());
            }
            properties.put("view_path", buildViewPath(view).path);
            properties.put("view_index", String.valueOf(buildViewPath(view).index));
            trackEvent(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports group and child clicks of an expandable list; childPosition below 0 marks a group
     * click.
     */
    public static void trackExpandableItemClick(AdapterView<?> adapterView, View childView, int groupPosition, int childPosition) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("element_type", adapterView.getClass().getCanonicalName());
            properties.put("element_id", getViewResourceName(adapterView));
            // Position is "group:child" for a child, for example group 2 child 5 gives "2:5", and
            // just the group number for a group click.
            if (childPosition > -1) {
                properties.put("element_position", String.format(Locale.CHINA, "%d:%d", groupPosition, childPosition));
            } else {
                properties.put("element_position", String.format(Locale.CHINA, "%d", groupPosition));
            }
            String elementText = collectViewText(new StringBuilder(), childView);
            if (!TextUtils.isEmpty(elementText)) {
                properties.put("element_element", elementText);
            }
            Activity activity = findActivity(adapterView);
            if (activity != null) {
                properties.put("activity", activity.getClass().getCanonicalName());
            }
            properties.put("view_path", buildViewPath(childView).path);
            properties.put("view_index", String.valueOf(buildViewPath(childView).index));
            trackEvent(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every click event goes out under the single event name "AppClick"; only the properties tell
     * clicks apart.
     */
    public static void trackEvent(JSONObject properties) {
        FQDataAPI.getInstance().track("AppClick", properties);
    }

    /**
     * Returns the secure ANDROID_ID setting, or "" if reading it throws.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context v) {
        String androidID = "";
        try {
            androidID = Settings.Secure.getString(v.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidID;
    }

    /**
     * With useDecorView the window's decor view is returned; otherwise the content container,
     * which holds only the Activity's own layout.
     */
    public static ViewGroup getRootView(Activity activity, boolean useDecorView) {
        if (useDecorView) {
            return (ViewGroup) activity.getWindow().getDecorView();
        }
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /**
     * Returns the resource entry name of the view id, for example "submit" for an id declared as
     * submit, or null when the view has no id or the id has no resource entry.
     */
    public static String getViewResourceName(View object) {
        String resourceName = null;
        try {
            int id = object.getId();
            if (id != View.NO_ID) {
                resourceName = object.getContext().getResources().getResourceEntryName(object.getId());
            }
        } catch (Exception ignored) {
        }

        return resourceName;
    }

    /**
     * Fills a DeviceInfo with fixed library and OS identifiers, build fields (with "UNKNOWN" when
     * absent), app version and name, screen size in pixels and the Android ID.
     */
    public static DeviceInfo getDeviceInfo(Context mContext) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.lib = "Android";
        deviceInfo.libVersion = "1.0.1";
        deviceInfo.libVersionCode = 2;

        deviceInfo.os = "Android";
        deviceInfo.osVersion = Build.VERSION.RELEASE == null ? "UNKNOWN" : Build.VERSION.RELEASE;

        deviceInfo.manufacturer = Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER;

        // The model name is trimmed; a null or empty model becomes "UNKNOWN".
        if (TextUtils.isEmpty(Build.MODEL)) {
            deviceInfo.model = "UNKNOWN";
        } else {
            deviceInfo.model = Build.MODEL.trim();
        }

        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(mContext.getPackageName(), 0);
            deviceInfo.appVersionName = packageInfo.versionName;
            deviceInfo.appVersionCode = packageInfo.versionCode;

            // The app name comes from the manifest label resource; if lookup fails the exception
            // is printed and the app name keeps its default, as do any version fields not yet set.
            int stringId = packageInfo.applicationInfo.labelRes;
            Resources resource = mContext.getResources();
            deviceInfo.appName = resource.getString(stringId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // heightPixels and widthPixels follow the current display metrics, so they can swap with
        // orientation.
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        deviceInfo.screenHeight = displayMetrics.heightPixels;
        deviceInfo.screenWidth = displayMetrics.widthPixels;

        deviceInfo.androidId = FQDataPrivate.getAndroidId(mContext);

        return deviceInfo;
    }

    /**
     * Walks from the view up through its ancestors, appending SimpleClassName[indexInParent]/ for
     * each level, so the path reads from the view outward. For a Button at index 3 in a
     * LinearLayout that sits at index 0 of its parent, the path starts
     * "Button[3]/LinearLayout[0]/".
     */
    public static ViewPath buildViewPath(View view) {
        ViewPath vp = new ViewPath();
        // -1 marks "not yet set" so only the first, innermost index is kept as the view's own
        // position.
        vp.index = -1;
        StringBuilder path = new StringBuilder();
        while (true) {
            String resId = view.getClass().getSimpleName();
            View parent = (View) view.getParent();
            if (parent instanceof ViewGroup) {
                int indexInParent = ((ViewGroup) parent).indexOfChild(view);
                if (vp.index == -1) {
                    vp.index = indexInParent;
                }
                path.append(resId) .append("[").append(indexInParent).append("]").append("/");
            }
            // Stops once the parent's own parent is not a View, so that topmost view is never
            // added to the path.
            if (parent.getParent() instanceof View)
                view = parent;
            else break;
        }
        // Removes every occurrence of the literal segment "/FrameLayout[1]/LinearLayout[0]/",
        // joining the parts around it with no separator.
        vp.path = path.toString().replace("/FrameLayout[1]/LinearLayout[0]/", "");
        return vp;
    }

}
