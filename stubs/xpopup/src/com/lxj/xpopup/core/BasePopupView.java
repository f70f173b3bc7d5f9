// Stand-in for com.lxj.xpopup (not served): the popup base. show() puts the popup over the whole window of
// its activity (into the decor view, dimmed unless hasShadowBg is off), builds its content once
// (initPopupContent inflates getImplLayoutId() into a frame capped by the max/popup sizes, then onCreate),
// then calls onShow; dismiss() takes it off again and calls onDismiss. Back press (through the activity's
// OnBackPressedDispatcher) and a tap outside the content dismiss it where popupInfo allows. No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;
    private OnBackPressedCallback backCallback;
    private Activity host;
    // The popup goes with its activity: when that is destroyed, the popup is taken off and destroyed too.
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            detach();
            destroyLifecycle();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /**
     * Always 0 in this stub, so no height cap applies unless a subclass overrides it; XPopup's
     * BasePopupView takes its max height from PopupInfo, as this stub does only for the width.
     */
    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Also fixed at 0 here, with getPopupHeight, so limit never forces an exact size unless a
     * subclass overrides them; XPopup reads the popup width and height from its PopupInfo.
     */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the content frame sits in the full-window popup; the popup kinds override it. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Called once the popup is in the window, to place it against popupInfo.atView where that matters. */
    protected void placeAt(ViewGroup window) {
    }

    protected void initPopupContent() {
        FrameLayout frame = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                View impl = getChildAt(0);
                boolean fill = impl != null && impl.getLayoutParams().width == LayoutParams.MATCH_PARENT;
                super.onMeasure(limit(widthSpec, getPopupWidth(), getMaxWidth(), fill),
                        limit(heightSpec, getPopupHeight(), getMaxHeight(), false));
            }
        };
        addView(frame, contentLayoutParams());
        if (getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), frame, true);
        }
    }

    /** A popup size wins; else a max size caps, and a match_parent content fills up to the cap. */
    private static int limit(int spec, int exact, int max, boolean fill) {
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (max <= 0) return spec;
        if (mode == MeasureSpec.UNSPECIFIED || size > max) size = max;
        return MeasureSpec.makeMeasureSpec(size, fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        View content = getPopupContentView();
        return content instanceof ViewGroup ? ((ViewGroup) content).getChildAt(0) : null;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::show);
            return this;
        }
        Activity activity = activity(getContext());
        if (showing || activity == null || activity.isFinishing()
                || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return this;
        }
        host = activity;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (callback != null) callback.onCreated(this);
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
            }
        }
        if (callback != null) callback.beforeShow(this);
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        window.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        placeAt(window);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    XPopupCallback cb = popupInfo.xPopupCallback;
                    if (popupInfo.isDismissOnBackPressed && (cb == null || !cb.onBackPressed(BasePopupView.this))) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        showing = true;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        doAfterShow();
        return this;
    }

    protected void doAfterShow() {
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::dismiss);
            return;
        }
        if (!showing) return;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        detach();
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        if (afterDismiss != null) {
            Runnable runnable = afterDismiss;
            afterDismiss = null;
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) destroyLifecycle();
    }

    /** Dismisses, then runs the runnable once onDismiss and the callback have run. */
    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        dismiss();
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showing) {
            View content = getPopupContentView();
            Rect rect = new Rect();
            if (content != null) content.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.isDismissOnTouchOutside) dismiss();
            }
        }
        return true;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void detach() {
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    private void destroyLifecycle() {
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().removeObserver(hostObserver);
        }
        if (created) lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
