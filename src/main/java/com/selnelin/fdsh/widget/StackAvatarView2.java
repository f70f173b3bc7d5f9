/*
 * Shows a row of overlapping round avatars, at most maxCount of them, and rotates a new avatar in
 * every two seconds while the list holds more URLs than fit. setData copies the list and populate
 * builds one child view per shown URL. A Timer thread posts to AvatarHandler, which calls
 * changeData; changeData rotates the list and passes the next URL to addAvatar. With autoPlay,
 * addAvatar animates offset so that onLayout slides the row left while the newcomer fades in and
 * the leftmost avatar fades out, and it then removes the leftmost view.
 */
package com.selnelin.fdsh.widget;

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
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 层叠类型的头像
 * 当前自定义view只能在拿到数据的时候进行初始化
 *
 */
public class StackAvatarView2 extends ViewGroup {
    private final static String TAG = "StackAvatarView";
    /**
     * 半径
     */
    private int radius;
    /**
     * 屏幕上显示的最多avatar数量
     */
    private int maxCount;
    /**
     * 图片叠加时需要集体向右位移的距离
     */
    private int offset;

    /**
     * 新增和切换头像的动画
     */
    private ValueAnimator animator;
    /**
     * 数据集
     */
    private List<String> data;
    /**
     * 两个头像的间隔（相对头像宽度的比例）
     */
    private float spacing;
    /**
     * 数据多于显示数量时，头像列表额外留出的距离
     */
    private int extraPadding;
    /**
     * 是否反向排序
     */
    private boolean reverseOrder;
    /**
     * 是否自动播放
     */
    private boolean autoPlay;

    /**
     * Kept from the constructor for creating avatars, loading images with Glide and the isLegal
     * check before each load.
     */
    private Context context;
    /**
     * 动画监听
     */
    private AvatarListener listener;
    /**
     * timer, timerTask and handler are created together by initTimer and cleared together by
     * stopPlay; a cancelled Timer or TimerTask cannot be scheduled again, so stopPlay sets all
     * three to null for initTimer to rebuild.
     */
    private Timer timer;
    private TimerTask timerTask;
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

    /**
     * 添加头像
     *
     * @param url 待添加的头像
     */
    private void addAvatar(String url, final AvatarListener listener) {
        // The field is set even when the argument is null; changeData passes null, so each
        // automatic swap clears a listener given to setAvatarListener before the animation
        // callbacks read it.
        this.listener = listener;
        if (maxCount <= 0) {
            return;
        }
        if (data == null || data.size() <= maxCount) {
            return;
        }
        //如果之前的动画还在执行，则取消掉
        if (animator != null) {
            // cancel() on a running animator also fires the earlier run's onAnimationEnd, so that
            // run's extra view is removed and offset is reset before the new view is added.
            animator.cancel();
        }
        //当前有多少个头像，这里要注意的是处理了remove，实际View的数量还有多余的一个，这样在制作动画时，最后一个头像会进行动画
        int childCount = getChildCount();
        final CircleImageView avatar = createAvatarView();
        // Glide rejects a finishing or destroyed Activity, so the same check as in populate is
        // used here.
        if (CommonExtKt.isLegal(context)) {
            Glide.with(context).load(url).into(avatar);
        }
        if (reverseOrder) {
            //盖在最上边
            addView(avatar);
        } else {
            addView(avatar, 0);
        }
        // childCount was read before addView, so this holds once the row was already full (for
        // example 4 shown with maxCount 4), and one view has to go.
        if (childCount >= maxCount) {
            if (autoPlay) {
                int childCount1= getChildCount();
                final View removing;
                if (reverseOrder) {
                    // Both branches pick the view laid out leftmost: onLayout places child 0
                    // leftmost when reversed and the last child leftmost otherwise.
                    removing= getChildAt(0);
                } else {
                    removing= getChildAt(childCount1- 1);
                }

                // Slides the row by one avatar step: with a 30 px avatar and spacing 0.8, offset
                // runs from 0 to 24 px over one second. The width is taken from the leaving view
                // because the new view has not been measured yet.
                animator = ValueAnimator.ofInt(0, (int) (removing.getMeasuredWidth() * spacing));
                animator.setDuration(1000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        offset = (int) animation.getAnimatedValue();
                        long duration = animation.getDuration();
                        long playTime = animation.getCurrentPlayTime();
                        // Fraction of the run elapsed, from 0 to 1; at 250 ms of 1000 the new
                        // avatar is at 0.25 alpha and the leaving one at 0.75.
                        float alpha = ((float) playTime) / duration;
                        avatar.setAlpha(alpha);
                        removing.setAlpha(1 - alpha);
                        // onLayout reads offset, so each frame needs a new layout pass.
                        requestLayout();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (StackAvatarView2.this.listener != null) {
                            StackAvatarView2.this.listener.onAnimationStart4();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Offset is reset before the leftmost view is removed, so the remaining
                        // views land where the row had slid to; with 24 px steps the second avatar
                        // sat at 48 - 24 = 24 and, after the removal, it is laid out first at 24.
                        offset = 0;
                        int childCount = getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View view = getChildAt(i);
                            view.setAlpha(1f);
                        }
                        //去掉多余的view
                        if (reverseOrder) {
                            removeViewAt(0);
                        } else {
                            removeViewAt(childCount - 1);
                        }
                        if (StackAvatarView2.this.listener != null) {
                            StackAvatarView2.this.listener.onAnimationEnd();
                        }
                    }
                });
                animator.start();
            } else {
                // Without autoPlay the leftmost view is dropped at once, with no slide.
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
     * 初始化一些默认配置
     *
     * @param context
     */
    private void init(Context context) {
        this.context = context;
        radius = dp2px(context, 15);
        spacing = 0.8f;
        maxCount = 4;
        reverseOrder = false;
        autoPlay = true;
        // extraPadding equals one overlap step, 2 * radius * spacing; at a 30 px radius that is 48
        // px. It is computed only here, so setRadius and setSpace do not change it.
        extraPadding = (int) (2 * radius * spacing);
    }

    /**
     * 准备填充View，设置好形状、大小、图片加载、位置
     *
     * @param data 必须的数据源
     */
    private void populate(List<String> data) {
        if (data == null) {
            return;
        }
        // Previous children are discarded first, so each call rebuilds the row from scratch.
        removeAllViews();
        int count = data.size();
        // setData has already cut the list to maxCount.
        for (int i = 0; i < count; i++) {
            //非反向时倒序加载，不然前面的头像在后方，后面的头像会在前方
            CircleImageView avatarView = createAvatarView();
            if (reverseOrder) {
                if (CommonExtKt.isLegal(context)) {
                    Glide.with(context).load(data.get(i)).format(DecodeFormat.PREFER_RGB_565).into(avatarView);

                }
            } else {
                if (CommonExtKt.isLegal(context)) {
                    // Child i gets data[count - i - 1], so the first URL becomes the last child,
                    // which is drawn on top and laid out leftmost.
                    Glide.with(context).load(data.get(count - i - 1)).format(DecodeFormat.PREFER_RGB_565).into(avatarView);
                }
            }

            addView(avatarView);
        }
        if (autoPlay) {
            initTimer();
            // The first tick comes after 2 s and then every 2 s, on the Timer's own thread.
            timer.schedule(timerTask, 2000, 2000);
        }
    }

    private void initTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // This runs on the Timer thread, so it only posts a message and changeData
                        // runs on the handler's thread. If stopPlay has already set handler to
                        // null, the exception is printed and the tick is lost.
                        handler.sendEmptyMessage(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        if (handler == null) {
            handler = new AvatarHandler(this);
        }
    }

    /**
     * 创建CircleImageView
     *
     * @return 创建好的View
     */
    private CircleImageView createAvatarView() {
        CircleImageView avatarView = new CircleImageView(context);
        avatarView.setBorderColor(Color.parseColor("#ffffff"));
        avatarView.setBorderWidth(dp2px(context, 1));
        // Makes the view a 2 * radius square; onMeasure applies the same size again on every pass.
        avatarView.setLayoutParams(new LayoutParams(radius * 2, radius * 2));
        return avatarView;
    }

    /**
     * 轮换数据源，把第一个头像移到末尾并添加显示
     */
    public void changeData() {
        //判断一下，如果avatar列表的数量小于屏幕最多显示，则不用
        if (data == null || data.size() <= getChildCount()) {
            return;
        }
        // The head entry moves to the tail and the first entry not yet shown is added, so repeated
        // calls cycle through the whole list.
        String nextUrl = data.get(Math.max(0, Math.min(maxCount, data.size() - 1)));
        String avatarUrl = data.remove(0);
        data.add(avatarUrl);
        addAvatar(nextUrl, null);
    }

    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives
        // 3.25, which becomes 3.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        //因为每个View都是圆形，移动的距离不能计算的太精准，那么在两个View摆放的位置边上就会露出一部分，
        // 所以一开始放置的位置向左移动一部分显示不出来。
        int base_left = -offset;
        int base_right = -offset;
        // The whole row shifts right by extraPadding so the leaving avatar has room to slide left.
        if (data != null && data.size() > maxCount) {
            base_left += extraPadding;
            base_right += extraPadding;

        }
        for (int i = 0; i < childCount; i++) {
            //顺序颠倒一下，前面的布局元素在后前方
            View child;
            if (reverseOrder) {
                child = getChildAt(i);
            } else {
                child = getChildAt(childCount - i - 1);
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            //对于第一个View，定位及宽度都需要计算正常
            if (i == 0) {
                base_right += width;
            } else {
                base_right += width * spacing;
            }
            // Each child keeps its full width. With width 30, spacing 0.8 and extraPadding 24, the
            // left edges are 24, 48, 72 and 96; a fifth child added during a swap starts at 120
            // and reaches 96 as offset grows to 24. The int += float truncates each sum, so width
            // 31 still advances by 24.
            child.layout(base_left, 0, base_right, height);
            base_left += width * spacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int childCount = getChildCount();
        int totalWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            LayoutParams layoutParams = childAt.getLayoutParams();
            // Every child is forced to a 2 * radius square, so a new radius takes effect at the
            // next measure.
            layoutParams.width = radius * 2;
            layoutParams.height = radius * 2;
            childAt.setLayoutParams(layoutParams);
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            int childWidth = childAt.getMeasuredWidth();
            int childHeight = childAt.getMeasuredHeight();
            // Only the first maxCount children count, so the extra view present during a swap does
            // not widen the row.
            if (i < maxCount) {
                if (i == 0) {
                    totalWidth += childWidth;
                } else {
                    totalWidth += childWidth * spacing;
                }
            }
            maxHeight = Math.max(maxHeight, childHeight);
        }
        if (data != null && data.size() > maxCount) {
            // Padding is added on both sides: 4 avatars of width 30 with spacing 0.8 give 30 + 3 ×
            // 24 = 102, plus 2 × 24 = 150. The right-hand padding is where the incoming avatar
            // appears.
            totalWidth += extraPadding * 2;
        }
        // Any mode other than EXACTLY, including AT_MOST, takes the content size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : totalWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize : maxHeight);
    }

    public void reStartStackView() {
        if (data != null) {
            // Rebuilds from the current rotated list, so the row resumes in the order where it
            // stopped.
            setData(data);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // timer is null after the stopPlay in onDetachedFromWindow, so reattaching restarts
        // playback.
        if (autoPlay && timer == null && data != null) {
            reStartStackView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    public void setAvatarListener(AvatarListener listener) {
        this.listener = listener;
    }

    /**
     * 设置显示数据
     *
     * @param data 数据集
     */
    public void setData(List<String> data) {
        if (data == null) {
            return;
        }
        // changeData rotates this copy; the caller's list is not modified.
        this.data = new ArrayList<>(data);
        // Any running timer and animation are stopped before the row is rebuilt and a fresh timer
        // is scheduled.
        stopPlay();
        if (data.size() > maxCount) {
            populate(data.subList(0, maxCount));
        } else {
            populate(data);
        }
    }

    /**
     * 设置最大显示数量
     *
     * @param maxCount 最大数量
     */
    public void setMaxCount(int maxCount) {
        // Surplus children are trimmed from the leftmost end only. data and the timer are left
        // untouched, and nothing is added when the count grows.
        this.maxCount = maxCount;
        int childCount = getChildCount();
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
     * 设置半径
     *
     * @param radius
     */
    public void setRadius(int radius) {
        // No layout is requested here; the new size is used at the next measure.
        this.radius = radius;
    }

    /**
     * 设置每个头像的间距（/头像大小）
     *
     * @param spacing 间隔大小
     */
    public void setSpace(float spacing) {
        // Changes the layout step, the measured width and the swap slide; extraPadding keeps its
        // earlier value.
        this.spacing = spacing;
    }

    public void stopPlay() {
        if (animator != null) {
            // Update listeners are removed first so no further frame changes offset. The end
            // listener stays attached, so cancelling a running swap still resets offset and
            // removes its extra view.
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
            // Drops any tick already posted, so changeData does not run after stopping.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Called only around an automatic swap: onAnimationStart4 when the slide begins and
     * onAnimationEnd after the extra view is removed.
     */
    public interface AvatarListener {
        void onAnimationEnd();

        void onAnimationStart4();
    }

    public static class AvatarHandler extends Handler {
        /**
         * The weak reference keeps posted messages from holding the view alive; once the view is
         * collected, a tick is ignored.
         */
        private final WeakReference<View> viewRef;

        public AvatarHandler(View view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            StackAvatarView2 view = (StackAvatarView2) viewRef.get();
            if (view != null) {
                view.changeData();
            }
        }
    }

}
