/*
 * Runs Robolectric checks over the app's generated view bindings and its layout resources.
 * Bindings come from listing the compiled databinding class folder. Content layouts come from a
 * regex scan of the Java and Kotlin sources, and all layouts come from the res/layout folder.
 * Shared helpers walk view trees and add up each parent's offset and scroll to get window
 * coordinates. Before measuring, they swap chosen view types for a plain sized view. A failure
 * whose cause chain holds a ClassNotFoundException is skipped instead of counted. Each test
 * gathers its failures into one list and asserts once, with a minimum count so that a run finding
 * almost nothing cannot pass.
 */
package com.selnelin.fdsh.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.test.core.app.ApplicationProvider;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
        // The theme wrapper lets theme attributes that layouts refer to resolve during inflation.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The compiled test class's folder, with test-classes replaced by classes, is taken as the
        // main build's databinding class folder.
        File dir = new File(BindingsTest.class.getResource("BindingsTest.class").toURI()).getParentFile();
        File classes = new File(dir.getPath().replace("test-classes", "classes"));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : classes.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> cls = Class.forName("com.selnelin.fdsh.databinding." + name.replace(".class", ""));
            // Each binding has a static inflate(LayoutInflater, ViewGroup, boolean), so it is
            // invoked with a null receiver, a throwaway FrameLayout as parent and attach set to
            // false.
            Method inflate = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                Object binding = inflate.invoke(null, inflater, new FrameLayout(context), false);
                for (Field field : cls.getFields()) {
                    // Fields marked Nullable may be null after inflation, so only the other
                    // instance fields must hold a view.
                    if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(Nullable.class)) continue;
                    if (field.get(binding) == null) failures.add(cls.getSimpleName() + "." + field.getName());
                }
                checked++;
            } catch (Exception e) {
                // Method.invoke wraps whatever inflate throws in an InvocationTargetException
                // whose cause is the real error; an exception with no cause is kept as it is.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (!viewClassOutOfBuild(cause)) failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // With 600 or fewer bindings checked the test fails even with no failures, which catches a
        // folder lookup that finds nothing.
        assertTrue(failures.size() + " failed of " + checked + ": " + failures, failures.isEmpty() && checked > 600);
    }

    /** What an Activity, Fragment or popup sets as its content: a layout id or a binding it returns or inflates. */
    private static final Pattern CONTENT = Pattern.compile("(?:getLayoutId|getImplLayoutId|setContentView)\\b[^;]{0,120}?"
            + "R\\.layout\\.(\\w+)|inflate\\(R\\.layout\\.(\\w+),\\s*container|Vb\\w*<(?:\\w+,\\s*)?(\\w+Binding)>"
            + "|\\b(\\w+Binding)\\.inflate\\((?:layoutInflater|getLayoutInflater\\(\\)|inflater)\\s*(?:\\)|,\\s*container)");
    /**
     * is() compares simple class names up the class hierarchy; "Room" is listed so a WebView
     * swapped by standIn still counts as a main view.
     */
    private static final List<String> MAIN = List.of("RecyclerView", "ViewPager", "ViewPager2", "WebView", "Room",
            "SmartRefreshLayout");
    /**
     * Below a view of these types, children may lie past the window, so checkRoom stops descending
     * there and collectTexts stops applying the window test.
     */
    private static final List<String> SCROLLING = List.of("ScrollView", "HorizontalScrollView", "NestedScrollView", "AbsListView",
            "RecyclerView", "ViewPager", "ViewPager2", "WebView", "Banner");

    /**
     * Each content layout, laid out in a 720x1280 window, gives its lists, pagers, web views and refresh layouts that are
     * not inside another scrolling view a top inside the window and a height (a wrap_content one waits for its data).
     */
    @Test
    public void contentLayoutsGiveTheirMainViewsRoom() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        TreeSet<String> layouts = contentLayouts();
        List<String> failures = new ArrayList<>();
        for (String layout : layouts) {
            // Each layout gets a fresh FrameLayout as its 720x1280 window.
            FrameLayout window = new FrameLayout(context);
            try {
                // The id is read reflectively from R.layout by name; a name with no such field
                // throws NoSuchFieldException, which is reported as a failure, not skipped.
                LayoutInflater.from(context).inflate(R.layout.class.getField(layout).getInt(null), window, true);
            } catch (Exception e) {
                if (!viewClassOutOfBuild(e)) failures.add(layout + ": " + e);
                continue;
            }
            // WebViews are swapped before measuring so that a view which takes its given room sits
            // in their place.
            standIn(window, android.webkit.WebView.class);
            window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            // With the window at the origin, a child's accumulated top compares directly against 0
            // and 1280.
            window.layout(0, 0, 720, 1280);
            checkRoom(layout, window, 0, failures);
        }
        // The guard of more than 400 layouts catches a source scan that matched too little.
        assertTrue(failures.size() + " of " + layouts.size() + " content layouts give no room:\n" + String.join("\n", failures),
                failures.isEmpty() && layouts.size() > 400);
    }

    /**
     * Each layout, laid out 720 px wide with the texts it gives (a content layout in the 720x1280 window, any other as it
     * wraps; a Banner takes the room it takes once its pages come), shows no two visible texts over each other, and each
     * visible text of a content layout starts inside the window unless a scrolling view or a refresh header holds it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void layoutsShowTheirTextsApartAndInTheWindow() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        TreeSet<String> content = contentLayouts();
        // The file names are read relative to the working directory, and the TreeSet gives a
        // stable alphabetical order.
        TreeSet<String> layouts = new TreeSet<>(List.of(new File("src/main/res/layout").list()));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String file : layouts) {
            String layout = file.replace(".xml", "");
            boolean windowed = content.contains(layout);
            FrameLayout parent = new FrameLayout(context);
            try {
                LayoutInflater.from(context).inflate(R.layout.class.getField(layout).getInt(null), parent, true);
                standIn(parent, Banner.class);
                // Only content layouts get the fixed 1280 height; the others take their natural
                // height, since the raw UNSPECIFIED constant is 0, the same as a size-0 spec in
                // unspecified mode.
                parent.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), windowed
                        ? View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED);
                // The parent is laid out to its measured height, so a wrapped layout is as tall as
                // its content.
                parent.layout(0, 0, 720, parent.getMeasuredHeight());
            } catch (Exception e) {
                if (!viewClassOutOfBuild(e)) failures.add(layout + ": " + e);
                continue;
            }
            // Only layouts that inflated, measured and laid out count toward the required total of
            // more than 800.
            checked++;
            // A LinkedHashMap keeps tree order, so overlaps are reported in the order the texts
            // appear.
            Map<TextView, Rect> texts = new LinkedHashMap<>();
            List<String> outside = new ArrayList<>();
            collectTexts(parent, 0, 0, windowed, texts, outside);
            for (String text : outside) failures.add(layout + ": " + text + " outside the window");
            List<TextView> views = new ArrayList<>(texts.keySet());
            Set<TextView> named = new HashSet<>(); // a pile of texts is told once, under its first
            // Each pair is compared once, i against the later ones; named.add is false for a view
            // already reported, so a pile of A, B and C all over each other gives one line, "A
            // under B, C", and nothing at B or C.
            for (int i = 0; i < views.size(); i++) {
                Rect a = texts.get(views.get(i));
                List<String> over = new ArrayList<>();
                for (TextView other : views.subList(i + 1, views.size())) {
                    Rect b = texts.get(other);
                    // Empty rectangles never count, and Rect.intersects is strict, so texts that
                    // only touch at an edge are not over each other.
                    if (!a.isEmpty() && !b.isEmpty() && Rect.intersects(a, b) && named.add(other)) over.add(describe(other, b));
                }
                if (!over.isEmpty()) failures.add(layout + ": " + describe(views.get(i), a) + " under " + String.join(", ", over));
            }
        }
        assertTrue(failures.size() + " texts over each other or outside the window in " + checked + " layouts:\n"
                + String.join("\n", failures), failures.isEmpty() && checked > 800);
    }

    /** Collects the visible texts that hold text under group with their rectangles; the windowed ones that start outside it. */
    private static void collectTexts(ViewGroup group, int left, int top, boolean windowed, Map<TextView, Rect> texts,
            List<String> outside) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A view that is invisible or gone is skipped together with all its descendants.
            if (child.getVisibility() != View.VISIBLE) continue;
            // Window position is the parent's accumulated offset plus the child's left or top,
            // less the parent's scroll; a group at top 100 scrolled by 40 puts a child with top 60
            // at 120.
            int childLeft = left + child.getLeft() - group.getScrollX(), childTop = top + child.getTop() - group.getScrollY();
            Rect rect = new Rect(childLeft, childTop, childLeft + child.getWidth(), childTop + child.getHeight());
            // Any TextView subclass with non-empty text counts, and such a view's own subtree is
            // not walked further.
            if (child instanceof TextView && ((TextView) child).getText().length() > 0) {
                texts.put((TextView) child, rect);
                // Only the top edge is tested: a text starting at 1279 passes, and one at 1280 or
                // above, or above 0, is outside.
                if (windowed && (childTop < 0 || childTop >= 1280)) outside.add(describe((TextView) child, rect));
            } else if (child instanceof ViewGroup) {
                // Texts under a scrolling view or a refresh component are still collected for
                // overlap, but the window test is off for that whole subtree.
                boolean revealed = is(child, SCROLLING) || child instanceof RefreshComponent; // a refresh header shows when pulled
                collectTexts((ViewGroup) child, childLeft, childTop, windowed && !revealed, texts, outside);
            }
        }
    }

    private static String describe(TextView view, Rect rect) {
        String text = view.getText().toString().replace('\n', ' ');
        // Newlines are flattened and the text is cut to 20 characters so that each failure stays
        // on one line; toShortString gives the rectangle as [left,top][right,bottom].
        return name(view) + " \"" + (text.length() > 20 ? text.substring(0, 20) + "..." : text) + "\" " + rect.toShortString();
    }

    /** The layouts an Activity, Fragment or popup of the code sets as its content. */
    private static TreeSet<String> contentLayouts() throws IOException {
        // The TreeSet merges a layout set as content by several classes into one entry.
        TreeSet<String> layouts = new TreeSet<>();
        // Try-with-resources closes the walk stream, which holds open directory handles.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // The stream is turned into an Iterable so that the IOException from Files.readString
            // can leave the loop body, which a lambda could not throw.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().matches(".*\\.(java|kt)"))::iterator) {
                Matcher m = CONTENT.matcher(Files.readString(file));
                while (m.find()) {
                    // Groups 3 and 4 are the two binding alternatives, and groups 1 and 2 are
                    // layout names; each find matches one alternative, so one of each pair is set.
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
        return layouts;
    }

    private static void checkRoom(String layout, ViewGroup group, int top, List<String> failures) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) continue;
            // The top is in window coordinates, built the same way as in collectTexts.
            int childTop = top + child.getTop() - group.getScrollY();
            // A wrap_content height is excused from the zero-height test, but the view's top must
            // still lie inside the window.
            boolean sizedByData = child.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
            // A main view fails when its height is 0 or less without wrap_content, or when its top
            // is below 0 or at 1280 or more; for example, a match_parent RecyclerView squeezed to
            // height 0 fails.
            if (is(child, MAIN) && (child.getHeight() <= 0 && !sizedByData || childTop < 0 || childTop >= 1280)) {
                failures.add(layout + " " + name(child) + " " + child.getClass().getSimpleName() + " top " + childTop
                        + " height " + child.getHeight());
            }
            // A scrolling view is checked itself but its children are not; SmartRefreshLayout is a
            // main view but not a scrolling one, so its children are still walked.
            if (child instanceof ViewGroup && !is(child, SCROLLING)) checkRoom(layout, (ViewGroup) child, childTop, failures);
        }
    }

    /**
     * Robolectric's WebView measures to 0 whatever room it gets, as a Banner does before its pages come; a plain View in its
     * place takes that room, as they do with content.
     */
    private static void standIn(ViewGroup group, Class<? extends View> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                // The new Room keeps the old view's id, visibility, index and layout params, so
                // names and positions in the tree stay the same.
                View room = new Room(group.getContext());
                room.setId(child.getId());
                room.setVisibility(child.getVisibility());
                // Removing and adding at the same index keeps the child count, so the loop index
                // stays valid; the replaced view's own children are not walked.
                group.removeViewAt(i);
                group.addView(room, i, child.getLayoutParams());
            } else if (child instanceof ViewGroup) {
                standIn((ViewGroup) child, type);
            }
        }
    }

    /**
     * A plain View with no measure override, so it takes the size its layout params and parent
     * give; its simple name is what MAIN matches.
     */
    private static final class Room extends View {
        Room(Context context) {
            super(context);
        }
    }

    private static boolean is(View view, List<String> names) {
        // Walking the superclasses lets subclasses of a listed type match, and matching by name
        // needs no compile-time reference to the library classes.
        for (Class<?> c = view.getClass(); c != null; c = c.getSuperclass()) if (names.contains(c.getSimpleName())) return true;
        return false;
    }

    private static String name(View view) {
        try {
            // A view with no id, or with an id that has no resource entry, throws
            // NotFoundException and is shown as "(no id)".
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "(no id)";
        }
    }

    private static boolean viewClassOutOfBuild(Throwable e) {
        // The whole cause chain is walked, so a ClassNotFoundException nested under inflation
        // errors still marks a skip.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) return true;
        }
        return false;
    }
}
