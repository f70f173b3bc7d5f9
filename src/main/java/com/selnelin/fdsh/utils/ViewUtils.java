/*
 * Static helpers that change a View's margins, height, visibility or measured size by editing its
 * layout params and writing them back. The margin methods cast the current params to
 * MarginLayoutParams, so they need a view that already has such params. The two status-bar methods
 * create params when none exist. The visibility setters accept null and skip views already in the
 * wanted state.
 */
package com.selnelin.fdsh.utils;

import com.blankj.utilcode.util.BarUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ViewUtils {

    private ViewUtils(){}

    /**
     * 添加上边距
     * @param view
     * @param topMargin
     */
    public static void addTopMargin(@NonNull View view, int topMargin) {
        // Adds to the current top margin, so repeated calls accumulate: a margin of 10 with
        // topMargin 24 becomes 34.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin + topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        // Writing the params back through setLayoutParams is what requests a new layout; editing
        // the object alone would not.
        view.setLayoutParams(marginLayoutParams);
    }

    public static void measureView(View view) {
        // Both specs are UNSPECIFIED, so the size 0 is ignored and the view reports its preferred
        // size with no limit from a parent. This call overwrites the view's stored measured width
        // and height.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * The measured height is only valid after measureView runs, which is why measureView is called
     * first. The value can differ from the size the parent later lays out.
     */
    public static int measureHeight(View view) {
        ViewUtils.measureView(view);
        return view.getMeasuredHeight();
    }


    public static int measureWidth(View view) {
        ViewUtils.measureView(view);
        return view.getMeasuredWidth();
    }

    public static void gone(View view) {
        if (view == null) {
            return;
        }
        // Returning early for a view that is already GONE avoids a needless setVisibility call.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    public static void addStatusBarHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if(layoutParams == null){
            // Fallback for a view with no params yet. Its WRAP_CONTENT height makes the check
            // below skip the addition, so only the params are attached.
            marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{
            marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
        }
        // Adds to the current height only when it is already fixed: WRAP_CONTENT (-2) and
        // MATCH_PARENT (-1) are kept, as a sum with them is no real pixel size. Each call adds again.
        if (marginLayoutParams.height >= 0) {
            marginLayoutParams.height += BarUtils.getStatusBarHeight();
        }
        view.setLayoutParams(marginLayoutParams);
    }

    public static void invisible(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == View.INVISIBLE) {
            return;
        }
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * 修改 bottom margin
     * @param view
     * @param margin
     */
    public static void setBottomMargin(@NonNull View view, int margin){
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        // Only the bottom margin is replaced; the other three are kept.
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, margin);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 修改布局margin
     * @param view
     * @param margin
     */
    public static void setAllMargins(@NonNull View view, int margin){
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        marginLayoutParams.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 修改布局margin
     * @param view
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public static void setMargins(@NonNull View view, int left, int top, int right, int bottom){
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        marginLayoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 设置view的top margin 为 status bar height
     * @param view
     */
    public static void setTopMarginToStatusBar(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        if(layoutParams == null){
            marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else{
            marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
        }
        // Left, right and bottom margins are reset to 0, not kept. The top margin becomes the
        // status-bar height from BarUtils.
        marginLayoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        view.setLayoutParams(marginLayoutParams);
    }

    public static void visible(View view) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

}
