// Stand-in for GuideView (com.binioter.guideview): a dimmed layer over the activity's window with a
// rounded hole over the target view and the components placed around it. show adds it, dismiss
// removes it; with auto dismiss a tap on the layer removes it too.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class Guide {
    private final GuideBuilder mConfig;
    private MaskView mMaskView;

    Guide(GuideBuilder config) {
        mConfig = config;
    }

    public void show(Activity activity) {
        if (mMaskView != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        float density = activity.getResources().getDisplayMetrics().density;
        RectF target = new RectF();
        if (mConfig.mTargetView != null) {
            int[] location = new int[2];
            mConfig.mTargetView.getLocationInWindow(location);
            float padding = mConfig.mPadding * density;
            target.set(location[0] - padding, location[1] - padding,
                    location[0] + mConfig.mTargetView.getWidth() + padding,
                    location[1] + mConfig.mTargetView.getHeight() + padding);
        }
        mMaskView = new MaskView(activity, target, mConfig.mCorner * density, mConfig.mAlpha);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mConfig.mComponents) {
            View view = component.getView(inflater);
            view.setTag(component);
            mMaskView.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        decor.addView(mMaskView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (mMaskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mMaskView.getParent();
        if (parent != null) {
            parent.removeView(mMaskView);
        }
        mMaskView = null;
    }

    private class MaskView extends ViewGroup {
        private final RectF mTarget;
        private final float mCorner;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        MaskView(Context context, RectF target, float corner, int alpha) {
            super(context);
            mTarget = target;
            mCorner = corner;
            mPaint.setColor(Color.argb(alpha, 0, 0, 0));
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component component = (Component) child.getTag();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                int anchor = component.getAnchor();
                int fit = component.getFitPosition();
                if (anchor == Component.ANCHOR_LEFT || anchor == Component.ANCHOR_RIGHT) {
                    x = anchor == Component.ANCHOR_LEFT ? mTarget.left - w : mTarget.right;
                    y = fit == Component.FIT_END ? mTarget.bottom - h
                            : fit == Component.FIT_CENTER ? mTarget.centerY() - h / 2f : mTarget.top;
                } else if (anchor == Component.ANCHOR_OVER) {
                    x = mTarget.centerX() - w / 2f;
                    y = mTarget.centerY() - h / 2f;
                } else {
                    y = anchor == Component.ANCHOR_TOP ? mTarget.top - h : mTarget.bottom;
                    x = fit == Component.FIT_END ? mTarget.right - w
                            : fit == Component.FIT_CENTER ? mTarget.centerX() - w / 2f : mTarget.left;
                }
                int left = (int) (x + component.getXOffset() * density);
                int top = (int) (y + component.getYOffset() * density);
                child.layout(left, top, left + w, top + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mPath.reset();
            mPath.setFillType(Path.FillType.EVEN_ODD);
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!mTarget.isEmpty()) {
                mPath.addRoundRect(mTarget, mCorner, mCorner, Path.Direction.CW);
            }
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && mConfig.mAutoDismiss) {
                dismiss();
            }
            return true;
        }
    }
}
