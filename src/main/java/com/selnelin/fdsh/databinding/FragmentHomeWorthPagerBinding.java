/*
 * Binds the fragment_home_worth_pager layout, exposing a MagicIndicator and a
 * RecyclerViewInViewPager2 list under a LinearLayout root. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up the indicator, then the list, and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has both fields
 * set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.recyclerview.RecyclerViewInViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeWorthPagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    /**
     * Found under rv_worth_list and typed as the project's RecyclerViewInViewPager2; a view of
     * another class under that id makes bind throw ClassCastException.
     */
    @NonNull
    public final RecyclerViewInViewPager2 worthList;

    private FragmentHomeWorthPagerBinding(@NonNull LinearLayout rootView,
                                          @NonNull MagicIndicator indicator,
                                          @NonNull RecyclerViewInViewPager2 worthList) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.worthList = worthList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeWorthPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeWorthPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false gives the root layout params for parent while returning
        // root itself; attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_home_worth_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeWorthPagerBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so breaking out leaves it on the first missing view.
        // For example, a layout with an indicator but no rv_worth_list reports rv_worth_list.
        missingId:
        {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.rv_worth_list;
            RecyclerViewInViewPager2 worthList = ViewBindings.findChildViewById(rootView, id);
            if (worthList == null) {
                break missingId;
            }

            // The root is cast without a check; a layout whose root is not a LinearLayout fails
            // here with ClassCastException.
            return new FragmentHomeWorthPagerBinding((LinearLayout) rootView, indicator, worthList);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
