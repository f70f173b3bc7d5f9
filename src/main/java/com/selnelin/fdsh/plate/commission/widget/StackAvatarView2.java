/*
 * Shows a row of overlapping circular avatars loaded by Glide from image strings and, when animate
 * is on, cycles through a longer list. A Timer fires every 2 seconds and its task posts to
 * ChangeHandler, which calls changeData to rotate data and hand the next item to pushAvatar.
 * pushAvatar adds that avatar on the right and slides the row left by one step over 1 second,
 * fading the new avatar in and the leftmost one out. It then removes the leftmost one. setData
 * must run first: it stops any running cycle, shows the first maxCount items and schedules a fresh
 * timer, while detaching stops everything and reattaching restarts from the stored list.
 */
package com.selnelin.fdsh.plate.commission.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.selnelin.fdsh.ext.CommonExtKt;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * StackAvatarView 堆叠头像
 */
public class StackAvatarView2 extends ViewGroup {

    private Context context;
    private int radius; //圆形半径
    /**
     * Overwritten by populate with the number of avatars actually shown, so it can drop below
     * configuredMaxCount; setData restores it before each fill.
     */
    private int maxCount; //最大显示个数
    private int configuredMaxCount; //设置的最大显示个数
    /**
     * Fraction of an avatar's width between the left edges of neighbours, so 0.8 leaves a 20%
     * overlap.
     */
    private float space;//头像间的间距, 0~1
    /**
     * Raised from 0 to one step by the update listener and subtracted by onLayout from every
     * child's x; reset to 0 when the animation ends.
     */
    private int offset; //动画时的左移偏移量
    private boolean reverseOrder; //是否反转，反转后，排列是：倒数第一，倒数第二,倒数第三等;
    /**
     * Fixed in init from the starting radius; setRadius does not recompute it.
     */
    private int padding;
    //是否播放动画：播放动画则循环播放
    private boolean animate;
    private ValueAnimator animator;
    private AvatarListener listener;
    // 用于定时刷新数据，使动画闭环
    private List<String> data;
    private static final String TAG = "StackAvatarView";
    /**
     * Timer, task and handler are built together by initTimer and nulled together by stopPlay,
     * because a cancelled Timer or TimerTask cannot be scheduled again.
     */
    private TimerTask timerTask;
    private Timer timer;
    private Handler handler;

    public StackAvatarView2(Context context) {
        this(context, null);
    }

    public StackAvatarView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackAvatarView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        radius = dp2px(context,15);
        space = 0.8f;
        maxCount = 4;
        configuredMaxCount = maxCount;
        reverseOrder = false;
        animate = true;
        // With a 60px diameter this gives (int) (60 * 0.8) = 48px.
        padding = (int) (radius * 2 * 0.8f);
    }

    private void populate(List<String> avatars) {
        if (avatars == null) {
            return;
        }
        // 清空布局
        removeAllViews();

        // Number of avatars to show; maxCount is set to it so onMeasure counts exactly these.
        int count = avatars.size();

        //如果头像个数小于最大显示数，则，把最大显示数置位头像个数，否则会留出空白
        this.maxCount = count;

        for (int i = 0; i < count; i++) {

            // Without reverseOrder child 0 gets the last item, so A,B,C become children C,B,A;
            // onLayout walks children backwards, which still puts A leftmost and draws it on top.
            CircleImageView avatarView = createAvatarView();
            //reverseOrder 逆序，如9、8、7 .. 2、1
            if (reverseOrder) {
                if (CommonExtKt.isLegal(context)) {
                    Glide.with(context)
                            .load(avatars.get(i))
                            .format(DecodeFormat.PREFER_RGB_565)
                            .into(avatarView);
                }
            } else {
                if (CommonExtKt.isLegal(context)) {
                    Glide.with(context)
                            .load(avatars.get(count - i - 1))
                            .format(DecodeFormat.PREFER_RGB_565)
                            .into(avatarView);
                }
            }

            addView(avatarView);
        }

        //开启头像动画
        if (animate) {
            initTimer();
            // First tick 2 seconds after filling, then every 2 seconds, on the Timer thread.
            timer.schedule(timerTask, 2000, 2000);
        }
    }

    /**
     * The handler uses the no-argument Handler constructor, so it binds to the looper of the
     * thread calling setData, and changeData runs there rather than on the Timer thread.
     */
    private void initTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        handler.sendEmptyMessage(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        if (handler == null) {
            handler = new ChangeHandler(this);
        }
    }

    private CircleImageView createAvatarView() {
        CircleImageView avatarView = new CircleImageView(context);
        avatarView.setBorderColor(Color.parseColor("#ffffff"));
        avatarView.setBorderWidth(dp2px(context,1));
        avatarView.setLayoutParams(new LayoutParams(radius * 2, radius * 2));
        return avatarView;
    }

    /**
     * Rotates the list: the head moves to the tail and the first item not yet shown is pushed as
     * a new avatar. data is the list given to setData, so it must support remove and add.
     */
    public void changeData() {
        if (data != null && data.size() > getChildCount()) {
            // Runs only while some items are not shown. With data A..F, maxCount 4 and A-D shown,
            // index 4 gives E, A moves to the tail giving B,C,D,E,F,A, and E is pushed; the next
            // tick picks F the same way.
            String nextItem = data.get(Math.max(0, Math.min(maxCount, data.size() - 1)));
            String firstItem = data.remove(0);
            data.add(firstItem);
            // Passes on the listener set through setAvatarListener, so it is kept.
            pushAvatar(nextItem, this.listener);
        }
    }

    public int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: 15dp at density 2.75 gives (int) (41.25 + 0.5) = 41.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onLayout(boolean b, int l, int t, int r, int bb) {
        int count = getChildCount();
        int tl = -offset;  //动画时整体左移 offset
        int tr = -offset;
        //数据多于最大个数时，左侧留出 padding
        if (data != null && data.size() > maxCount) {
            tl += padding;
            tr += padding;
        }
        for (int i = 0; i < count; i++) {
            View child = null;
            if (reverseOrder) {
                child = getChildAt(i);
            } else {
                child = getChildAt(count - i - 1);
            }

            int cWidth = child.getMeasuredWidth();
            int cHigh = child.getMeasuredHeight();
            // The first child spans its full width and each later right edge grows by one step;
            // 60px avatars at space 0.8 get lefts 0, 48, 96 and rights 60, 108, 156.
            if (i == 0) {
                tr += cWidth;
            } else {
                tr = (int) (tr + cWidth * space);
            }
            child.layout(tl, 0, tr, cHigh);

            //下一个头像的左起点
            tl += cWidth * space;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int width = 0;
        int height = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // Every child is resized to the current diameter here, so a new radius applies from
            // the next measure.
            params.height = params.width = radius * 2;
            child.setLayoutParams(params);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();

            // Only the first maxCount children count, so the extra child present during a slide
            // does not widen the view; 4 avatars of 60px at 0.8 give 60 + 3 * 48 = 204.
            if (i < maxCount) {
                if (i == 0) {
                    width += cw;
                } else {
                    width += (int) (cw * space);
                }
            }

            //取高度最大值
            height = Math.max(height, ch);
        }
        if (data != null && data.size() > maxCount) {
            // With more data than shown: 204 + 2 * 48 = 300.
            width += padding * 2;
        }
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }


    private void pushAvatar(String avatar, AvatarListener listener) {
        this.listener = listener;
        // Stores the listener, then does nothing unless more items exist than maxCount.
        if (maxCount <= 0) {
            return;
        }
        if (data == null || data.size() <= maxCount) {
            return;
        }
        //取消交换动画
        if (animator != null) {
            // Cancelling an Animator also delivers onAnimationEnd, so the previous step still
            // removes its old view before the new one is added.
            animator.cancel();
        }
        // Taken before adding, so it counts only avatars already shown.
        final int count = getChildCount();

        final CircleImageView avatarView = createAvatarView();

        // The image loads only into a live Activity context; otherwise the new view stays blank.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(context).load(avatar).into(avatarView);
            }
        }


        // onLayout places the new view rightmost in both orders; only whether it is drawn above or
        // below its neighbour differs.
        if (reverseOrder) {
            addView(avatarView); //添加到底部位置
        } else {
            addView(avatarView, 0);
        }
        //当前头像个数大于等于最大个数，则，添加第一个时直接插到最后一个位置，原来的最后一个移除
        if (count >= maxCount) {
            if (animate) {
                final int childCount = getChildCount();
                final View oldView;
                if (reverseOrder) {
                    // In both orders this is the child that onLayout puts leftmost.
                    oldView = getChildAt(0);
                } else {
                    oldView = getChildAt(childCount - 1);
                }
                // Slides by one step, e.g. 48px for a 60px avatar at 0.8.
                animator = ValueAnimator.ofInt(0, (int) (oldView.getMeasuredWidth() * space));
                animator.setDuration(1000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        offset = (int) animation.getAnimatedValue();
                        long duration = animation.getDuration();
                        float time = animation.getCurrentPlayTime();
                        // Alpha follows elapsed time linearly, while offset follows the animator's
                        // default interpolator, so the fade and slide do not advance in lockstep.
                        float alpha = time / duration;
                        //底部的头像透明度变化：逐渐增加
                        avatarView.setAlpha(alpha);
                        //上面的头像透明度变化：逐渐减小
                        oldView.setAlpha(1 - alpha);

                        // Needed on every frame so onLayout applies the new offset.
                        requestLayout();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Resetting offset while removing the leftmost view keeps the others where
                        // the slide left them.
                        offset = 0;
                        int childCount = getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            getChildAt(i).setAlpha(1);
                        }
                        if (reverseOrder) {
                            removeViewAt(0);
                        } else {
                            removeViewAt(childCount - 1);
                        }

                        if (StackAvatarView2.this.listener != null) {
                            StackAvatarView2.this.listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (StackAvatarView2.this.listener != null) {
                            StackAvatarView2.this.listener.onAnimationStart3();
                        }
                    }
                });
                animator.start();

            } else {
                // Without animation the leftmost avatar is dropped at once.
                offset = 0;
                if (reverseOrder) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }

    }



    /**
     * The weak reference lets the view be collected while ticks are still queued; the cast means
     * it must be built with a StackAvatarView2.
     */
    public static class ChangeHandler extends Handler {
        private final WeakReference<View> viewWeakReference;

        public ChangeHandler(View view) {
            this.viewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StackAvatarView2 view = (StackAvatarView2) viewWeakReference.get();
            if (view != null) {
                view.changeData();
            }
        }
    }

    public void reStartStackView() {
        if (this.data != null) {
            this.setData(this.data);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is null only after stopPlay, e.g. after a detach, so a first attach right after
        // setData does not populate twice.
        if (animate && timer == null && data != null) {
            reStartStackView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    /**
     * @{param}: listener
     * @{description}:头像滚动动画监听
     */
    public void setAvatarListener(AvatarListener listener) {
        this.listener = listener;
    }

    /**
     * @{param}: data
     * @{description}:设置网络头像数据源
     */
    public void setData(List<String> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        stopPlay();
        // populate lowered maxCount to the previous count, so it is restored before choosing how
        // many items to show.
        this.maxCount = configuredMaxCount;

        if (data.size() > maxCount) {
            populate(data.subList(0, maxCount));
        } else {
            populate(data);
        }
    }

    /**
     * @{param}: count
     * @{description}:设置最多显示个数
     */
    public void setMaxCount(int count) {
        this.maxCount = count;
        this.configuredMaxCount = count;
        int childCount = getChildCount();
        // Removes from the same end pushAvatar removes from; data is not refilled until the next
        // setData.
        if (childCount > maxCount) {
            for (int i = 0; i < childCount - maxCount; i++) {
                if (reverseOrder) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
    }

    /**
     * @{param}: radius
     * @{description}:设置头像半径
     */
    public void setRadius(int radius) {
        // No relayout is requested and padding keeps its init value.
        this.radius = radius;
    }

    /**
     * @{param}: space
     * @{description}:设置头像间重叠部分比例，值：0~1
     */
    public void setSpace(float space) {
        this.space = space;
    }

    public void stopPlay() {
        if (animator != null) {
            // Update listeners go first so cancel moves offset no further; the end listener still
            // runs, resetting alpha and removing the old view.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (handler != null) {
            // Drops ticks already queued so changeData does not run after stopping.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * onAnimationStart3 fires when a slide begins; onAnimationEnd fires after the old avatar is
     * removed.
     */
    public interface AvatarListener {

        void onAnimationEnd();

        void onAnimationStart3();
    }
}
