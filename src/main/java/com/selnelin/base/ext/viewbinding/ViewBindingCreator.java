/*
 * Builds a ViewBinding by reflection from the generic type argument of a class's direct
 * superclass. It takes the first type argument whose name ends in "Binding" and calls that class's
 * static inflate(LayoutInflater). If there is no such argument, or reflection fails, it returns
 * null.
 */
package com.selnelin.base.ext.viewbinding;

import android.os.Build;
import android.view.LayoutInflater;

import androidx.annotation.RequiresApi;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 用来创建viewBinding
 */

public class ViewBindingCreator {
    @RequiresApi(api = Build.VERSION_CODES.P)
    public static <VB extends ViewBinding> VB createViewBinding(Class thisClass, LayoutInflater inflater) {
        // Only the direct superclass is read. For example, MainActivity extends
        // BaseActivity<ActivityMainBinding> works, but a subclass of MainActivity sees no type
        // arguments and gets null.
        Type type = thisClass.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                for (Type t : actualTypeArguments) {
                    if (t.getTypeName().endsWith("Binding")) {
                        // The cast assumes a concrete class; a non-class type ends in the catch
                        // below.
                        Class<?> vbClass = (Class<?>) t;
                        Method inflateMethod = vbClass.getMethod("inflate", LayoutInflater.class);
                        // The receiver is null because inflate is called as a static method; the
                        // unchecked cast relies on the caller's VB.
                        return (VB) inflateMethod.invoke(null, inflater);
                    }
                }
            } catch (Exception e) {
                // Any reflection error is printed and the method falls through to return null.
                e.printStackTrace();
            }

        }

        return null;
    }
}
