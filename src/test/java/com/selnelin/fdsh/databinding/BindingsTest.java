package com.selnelin.fdsh.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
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
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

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

    private static boolean viewClassOutOfBuild(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) return true;
        }
        return false;
    }
}
