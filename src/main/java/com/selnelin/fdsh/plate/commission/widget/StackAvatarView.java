/*
 * Lays out a horizontal row of overlapping circular avatars loaded with Glide from a URL list, and
 * cycles through the list when there are more URLs than fit. setData shows at most the configured
 * cap, then a Timer posts a tick every two seconds to a WeakViewHandler, whose handleMessage calls
 * changeData on the handler's thread. changeData rotates the list, and pushAvatar adds the next
 * avatar on the right, slides the row left while cross-fading, and removes the leftmost avatar.
 * onMeasure and onLayout share maxCount, slideOffset and overlapWidth, and reserve overlapWidth on
 * each side for the incoming and outgoing avatar. stopPlay tears down the timer, handler and
 * animator, and setData calls it before scheduling again.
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

public class StackAvatarView extends ViewGroup {

    private static final String TAG = "StackAvatarView";

    /**
     * Used as the step between successive avatars' left edges, as a fraction of an avatar's width,
     * so at 0.8 neighbours overlap by 20 percent of a width.
     */
    private float space;// 子View覆盖面积
    private int avatarRadius;// 头像半径
    /**
     * Also lowered by loadAvatars to the number actually loaded, and set by setMaxCount. onMeasure
     * counts only this many children, so the extra child present during a slide adds no width.
     */
    private int maxCount;// 最多显示条目数;如果展示头像个数大于此值，view在重叠后会向左滑动，从后面继续追加
    private int configuredMaxCount;// 设置的最多显示条目数
    private boolean reverseOrder;// 是否逆序，布局中后面的元素覆盖前面时，传true
    /**
     * Held by reference, not copied: changeData removes the first element and appends it, so the
     * caller's list is rotated in place.
     */
    private List<String> urls;
    private Context context;
    private int slideOffset;// 平移位移
    private int overlapWidth;// 重叠部分宽度，用于绘制时修正
    private boolean animationEnabled;
    private ValueAnimator animator;
    private AvatarListener listener;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Created on the thread that calls initTimer, which is normally the UI thread, so ticks sent
     * from the Timer thread are handled there.
     */
    private Handler handler;


    public StackAvatarView(Context context) {
        this(context, null);
    }

    public StackAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        avatarRadius = dp2px(context, 15);
        space = .8f;
        maxCount = 4;
        configuredMaxCount = maxCount;
        reverseOrder = false;
        animationEnabled = true;
        // With the default radius of 15dp at density 3 (45 px), this is (int)(45*2*0.8) = 72 px,
        // the same as the slide distance at the default space.
        overlapWidth = (int) (avatarRadius * 2 * 0.8f);
    }


    /**
     * Each piece is created only if null. stopPlay nulls all three, which matters because a
     * cancelled Timer or TimerTask cannot be scheduled again.
     */
    private void initTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread and only posts a message. Any exception, such
                    // as one from handler having been nulled by stopPlay meanwhile, is caught so
                    // it does not end the timer thread.
                    try {
                        handler.sendEmptyMessage(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        if (handler == null) {
            handler = new WeakViewHandler(this);
        }
    }


    public void setData(List<String> sourceUrls) {
        if (sourceUrls == null) {
            return;
        }
        this.urls = sourceUrls;

        // Stops the running timer and animation before reloading, so the fresh schedule in
        // loadAvatars does not meet an already scheduled task. maxCount is reset because
        // loadAvatars lowers it to the loaded count.
        stopPlay();
        maxCount = configuredMaxCount;

        // Example: 6 urls with a cap of 4 show the first four, and the other two enter later
        // through changeData.
        if (sourceUrls.size() > maxCount) {
            loadAvatars(sourceUrls.subList(0, maxCount));
        } else {
            loadAvatars(sourceUrls);
        }
    }


    private void loadAvatars(List<String> sourceUrls) {
        if (sourceUrls == null) return;
        removeAllViews();
        int size = sourceUrls.size();
        // maxCount becomes the number actually loaded; setData starts again from the configured cap,
        // so after 2 urls a later setData with 5 shows that cap's worth.
        maxCount = size;
        for (int i = 0; i < size; i++) {
            CircleImageView avatar = createAvatarView();

            // Without reverseOrder, children are added in reverse URL order and onLayout places
            // the last child leftmost. URL 0 therefore still ends up on the left and, being drawn
            // last, on top: for [a,b,c] the children are [c,b,a].
            if (reverseOrder) {
                if (CommonExtKt.isLegal(context)) {
                    Glide.with(context)
                            .load(sourceUrls.get(i))
                            .format(DecodeFormat.PREFER_RGB_565)
                            .into(avatar);
                }
            } else {
                if (CommonExtKt.isLegal(context)) {
                    Glide.with(context)
                            .load(sourceUrls.get(size - i - 1))
                            .format(DecodeFormat.PREFER_RGB_565)
                            .into(avatar);
                }
            }

            addView(avatar);
        }

        if (animationEnabled) {
            initTimer();
            timer.schedule(timerTask, 2000, 2000);
        }
    }

    private CircleImageView createAvatarView() {
        CircleImageView avatar = new CircleImageView(context);
        avatar.setBorderColor(Color.parseColor("#ffffff"));
        avatar.setBorderWidth(dp2px(context, 1));
        avatar.setLayoutParams(new LayoutParams(avatarRadius * 2, avatarRadius * 2));
        return avatar;
    }

    public void changeData() {
        if (urls == null) {
            return;
        }
        int urlSize = urls.size();
        if (urlSize <= getChildCount()) {
            return;
        }
        // The view normally shows urls[0..maxCount-1], so this picks the first hidden URL, and the
        // clamp keeps the index in range. Example: [a,b,c,d,e] with 4 shown picks e and leaves
        // [b,c,d,e,a]; the next tick picks a.
        String next = urls.get(Math.max(0, Math.min(maxCount, urlSize - 1)));
        String top = urls.remove(0);
        urls.add(top);
        // The listener set with setAvatarListener is passed on, so timer-driven pushes fire its
        // callbacks.
        pushAvatar(next, listener);
    }

    private void pushAvatar(String url, AvatarListener listener) {
        this.listener = listener;
        if (maxCount <= 0) {
            return;
        }
        if (urls == null || urls.size() <= maxCount) {
            // 无需重复刷新
            return;
        }
        // Cancelling a running animator also fires its onAnimationEnd. The previous push therefore
        // removes its leftmost avatar and resets slideOffset before this push adds a child.
        if (animator != null) {
            animator.cancel();
        }
        // Counted before the new avatar is added; an avatar leaves only when the row was already
        // full.
        int childCount = getChildCount();
        CircleImageView avatar = createAvatarView();
        // The image loads only when the context is an Activity that is not finishing or destroyed.
        // Otherwise the avatar is added without an image.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(context).load(url).into(avatar);
            }
        }
        // Both branches put the new avatar at the rightmost layout position: the end of the child
        // list with reverseOrder, and index 0 without it.
        if (reverseOrder) {
            addView(avatar);
        } else {
            addView(avatar, 0);
        }

        if (childCount < maxCount) {
        } else {
            if (animationEnabled) {

                final int childCount1 = getChildCount();
                final View fadingView;
                if (reverseOrder) {
                    fadingView = getChildAt(0);
                } else {
                    fadingView = getChildAt(childCount1 - 1);
                }

                // Slides by one step: with a 90 px avatar and space 0.8 the row moves 72 px, so
                // the second avatar ends where the first one began.
                animator = ValueAnimator.ofInt(0, (int) (fadingView.getMeasuredWidth() * space));
                animator.setDuration(1000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        slideOffset = (int) valueAnimator.getAnimatedValue();
                        long duration = valueAnimator.getDuration();
                        long currentPlayTime = valueAnimator.getCurrentPlayTime();
                        // Alpha follows elapsed time linearly, while slideOffset follows the
                        // animator's interpolated value, so the fade and the slide are not in
                        // step.
                        float scale = currentPlayTime / (float) duration;
                        avatar.setAlpha(scale);
                        fadingView.setAlpha(1 - scale);
                        // Children are repositioned in onLayout, which reads slideOffset, so each
                        // frame requests a new layout.
                        requestLayout();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        slideOffset = 0;
                        int childCount1 = getChildCount();
                        for (int i = 0; i < childCount1; i++) {
                            getChildAt(i).setAlpha(1);
                        }
                        if (reverseOrder) {
                            removeViewAt(0);
                        } else {
                            removeViewAt(childCount1 - 1);
                        }
                        if (StackAvatarView.this.listener != null) {
                            StackAvatarView.this.listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (StackAvatarView.this.listener != null) {
                            StackAvatarView.this.listener.onAnimationStart2();
                        }
                    }
                });
                animator.start();
            } else {
                slideOffset = 0;
                if (reverseOrder) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
    }

    /**
     * Replays setData on the stored list, which ticks may have rotated, so the row restarts from
     * the current rotation. It can be used after onDetachedFromWindow has stopped playback.
     */
    public void reStartStackView() {
        if (urls != null) {
            setData(urls);
        }
    }

    public int dp2px(Context context, float dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 15dp at density 2.75 is 41.25 + 0.5, which gives 41 px.
        return (int) (dip * scale + 0.5f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer thread and any pending ticks once the view leaves the window. Playback
        // stays off until setData or reStartStackView runs.
        stopPlay();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Example at rest, with four 90 px avatars, overflow, space 0.8 and overlapWidth 72: the
        // left edges are 72, 144, 216 and 288, and each right edge is its left edge plus 90.
        int left = -slideOffset;
        int right = -slideOffset;
        // When there are more URLs than fit, the row starts overlapWidth in from the left, leaving
        // room for the avatar that slides out.
        if (urls != null
                && urls.size() > maxCount) {
            left = left + overlapWidth;
            right = right + overlapWidth;
        }
        for (int i = 0; i < childCount; i++) {
            View child;
            if (reverseOrder) {
                child = getChildAt(i);
            } else {
                child = getChildAt(childCount - i - 1);
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // The first right edge adds a full width and later ones add a step, so every child
            // spans exactly its own width.
            if (i == 0) {
                right = right + cw;
            } else {
                right = (int) (right + cw * space);
            }
            child.layout(left, 0, right, ch);
            left = (int) (left + cw * space);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // 记录总宽度
        int mw = 0;
        // 记录最大高度
        int mh = 0;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {

            View child = getChildAt(i);

            LayoutParams lp = child.getLayoutParams();
            int sample = avatarRadius * 2;
            lp.width = sample;
            lp.height = sample;
            child.setLayoutParams(lp);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // 每个子View的测量宽高
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Example: four 90 px avatars give 90 + 3 × 72 = 306. With overflow, the two 72 px
            // margins make 450, which at space 0.8 exactly fits the fifth avatar laid out at 360
            // to 450 during a push.
            if (i < maxCount) {
                if (i == 0) {
                    mw = mw + cw;
                } else {
                    mw = (int) (mw + cw * space);
                }
            }
            mh = Math.max(mh, ch);
        }

        if (urls != null
                && urls.size() > maxCount) {
            mw = mw + overlapWidth * 2;// 左侧和右侧 滑动空间
        }

        // Only an EXACTLY spec overrides the computed size; an AT_MOST bound is not applied.
        setMeasuredDimension(widthMode != MeasureSpec.EXACTLY ? mw : widthSize,
                heightMode != MeasureSpec.EXACTLY ? mh : heightSize);
    }

    /**
     * The cap each later setData starts from. Excess children are removed from the same end that
     * pushAvatar removes from.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        this.configuredMaxCount = maxCount;
        int childCount = getChildCount();
        if (childCount > this.maxCount) {
            // The removal count is fixed from the child count before the loop. A larger value adds
            // no children until the next setData.
            for (int i = 0; i < childCount - this.maxCount; i++) {
                if (reverseOrder) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
    }

    public void stopPlay() {

        if (animator != null) {
            // Only the update listeners are removed. The end listener stays, so cancelling
            // mid-slide still removes the leftmost avatar and clears slideOffset.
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
            // Drops tick messages that the timer thread has already queued, so none of them
            // reaches changeData after stopping.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void setSpace(float space) {
        // Affects measure, layout and slide distance from the next pass, while overlapWidth keeps
        // its 0.8 factor.
        this.space = space;
    }

    public void setAvatarListener(AvatarListener listener) {
        this.listener = listener;
    }

    public interface AvatarListener {
        void onAnimationStart2();

        void onAnimationEnd();
    }

    public static class WeakViewHandler extends Handler {
        private final WeakReference<View> viewRef;

        public WeakViewHandler(View view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The weak reference lets the view be collected while messages are still queued, and a
            // tick for a collected view does nothing.
            StackAvatarView view = (StackAvatarView) viewRef.get();

            if (view != null) {
                view.changeData();
            }
        }
    }
}
