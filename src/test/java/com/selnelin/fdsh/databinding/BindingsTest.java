package com.selnelin.fdsh.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.test.core.app.ApplicationProvider;

import com.selnelin.fdsh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Every binding of the build inflates its layout and finds each of its views. A layout whose own view
 * class is still out of the build (build/excluded.txt) is left for when that class comes in.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndFindsItsViews() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File dir = new File(BindingsTest.class.getResource("BindingsTest.class").toURI()).getParentFile();
        File classes = new File(dir.getPath().replace("test-classes", "classes"));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : classes.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.selnelin.fdsh.databinding." + name.replace(".class", ""));
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                Object binding = inflate.invoke(null, inflater, new FrameLayout(context), false);
                for (Field field : cls.getFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(Nullable.class)) continue;
                    if (field.get(binding) == null) failures.add(cls.getSimpleName() + "." + field.getName());
                }
                checked++;
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (!viewClassOutOfBuild(cause)) failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        assertTrue(failures.size() + " failed of " + checked + ": " + failures, failures.isEmpty() && checked > 600);
    }

    /** What an Activity, Fragment or popup sets as its content: a layout id or a binding it returns or inflates. */
    private static final Pattern CONTENT = Pattern.compile("(?:getLayoutId2?|getImplLayoutId|setContentView)\\b[^;]{0,120}?"
            + "R\\.layout\\.(\\w+)|inflate\\(R\\.layout\\.(\\w+),\\s*container|Vb\\w*<(?:\\w+,\\s*)?(\\w+Binding)>"
            + "|\\b(\\w+Binding)\\.inflate\\((?:layoutInflater|getLayoutInflater\\(\\)|inflater)\\s*(?:\\)|,\\s*container)");
    private static final List<String> MAIN = List.of("RecyclerView", "ViewPager", "ViewPager2", "WebView", "WebViewRoom",
            "SmartRefreshLayout");
    private static final List<String> SCROLLING = List.of("ScrollView", "HorizontalScrollView", "NestedScrollView", "AbsListView",
            "RecyclerView", "ViewPager", "ViewPager2", "WebView", "Banner");

    /**
     * Each content layout, laid out in a 720x1280 window, gives its lists, pagers, web views and refresh layouts that are
     * not inside another scrolling view a top inside the window and a height (a wrap_content one waits for its data).
     */
    @Test
    public void contentLayoutsGiveTheirMainViewsRoom() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        TreeSet<String> layouts = new TreeSet<>();
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().matches(".*\\.(java|kt)"))::iterator) {
                Matcher m = CONTENT.matcher(Files.readString(file));
                while (m.find()) {
                    String binding = m.group(3) != null ? m.group(3) : m.group(4);
                    Path source = Paths.get("src/main/java/com/selnelin/fdsh/databinding", binding + ".java");
                    if (binding == null) {
                        layouts.add(m.group(1) != null ? m.group(1) : m.group(2));
                    } else if (Files.exists(source)) {
                        Matcher l = Pattern.compile("R\\.layout\\.(\\w+)").matcher(Files.readString(source));
                        if (l.find()) layouts.add(l.group(1));
                    }
                }
            }
        }
        List<String> failures = new ArrayList<>();
        for (String layout : layouts) {
            FrameLayout window = new FrameLayout(context);
            try {
                LayoutInflater.from(context).inflate(R.layout.class.getField(layout).getInt(null), window, true);
            } catch (Exception e) {
                if (!viewClassOutOfBuild(e)) failures.add(layout + ": " + e);
                continue;
            }
            standInForWebViews(window);
            window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 720, 1280);
            checkRoom(layout, window, 0, failures);
        }
        assertTrue(failures.size() + " of " + layouts.size() + " content layouts give no room:\n" + String.join("\n", failures),
                failures.isEmpty() && layouts.size() > 400);
    }

    private static void checkRoom(String layout, ViewGroup group, int top, List<String> failures) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) continue;
            int childTop = top + child.getTop() - group.getScrollY();
            boolean sizedByData = child.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
            if (is(child, MAIN) && (child.getHeight() <= 0 && !sizedByData || childTop < 0 || childTop >= 1280)) {
                failures.add(layout + " " + name(child) + " " + child.getClass().getSimpleName() + " top " + childTop
                        + " height " + child.getHeight());
            }
            if (child instanceof ViewGroup && !is(child, SCROLLING)) checkRoom(layout, (ViewGroup) child, childTop, failures);
        }
    }

    /** Robolectric's WebView measures to 0 whatever room it gets; a plain View in its place takes that room. */
    private static void standInForWebViews(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof android.webkit.WebView) {
                View room = new WebViewRoom(group.getContext());
                room.setId(child.getId());
                room.setVisibility(child.getVisibility());
                group.removeViewAt(i);
                group.addView(room, i, child.getLayoutParams());
            } else if (child instanceof ViewGroup) {
                standInForWebViews((ViewGroup) child);
            }
        }
    }

    private static final class WebViewRoom extends View {
        WebViewRoom(Context context) {
            super(context);
        }
    }

    private static boolean is(View view, List<String> names) {
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) if (names.contains(c.getSimpleName())) return true;
        return false;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "(no id)";
        }
    }

    private static boolean viewClassOutOfBuild(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) return true;
        }
        return false;
    }
}
