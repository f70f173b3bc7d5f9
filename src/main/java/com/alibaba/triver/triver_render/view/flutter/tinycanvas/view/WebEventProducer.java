/*
 * Turns Android touch input on a bound view into web-style touch and tap payloads and passes them
 * to a WebEventHandler. Binding picks one of two listeners. One sends events with the offset set
 * to zero. The other is registered through CanvasViewTouchManager, handles only touches inside the
 * canvas container's hit rect and subtracts the container's position. Each raw action becomes
 * touchStart, touchEnd, touchCancel or touchMove and is also fed to a GestureDetector, which
 * produces tap and longTap. Payloads are built in reused JSON objects backed by pooled Touch
 * instances, so each payload holds valid data only until the next event is built.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.utils.CanvasViewUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class WebEventProducer {

    /**
     * Touch objects reused by pointer index for the current event; the pool grows to the largest
     * pointer count seen and never shrinks.
     */
    public List<Touch> tempTouchesPool;

    /**
     * Backing objects for lastTouchList, kept apart from tempTouchesPool so refilling the current
     * touches does not overwrite the previous event's snapshot.
     */
    public List<Touch> lastTouchesPool;

    /**
     * Backing objects for tempChangedTouches, filled by index from slot zero on each event.
     */
    public List<Touch> changedTouchesPool;

    public String TYPE_TOUCHMOVE = "touchMove";

    public String TYPE_TOUCHSTART = "touchStart";

    public String TYPE_TOUCHEND = "touchEnd";

    public String TYPE_TOUCHCANCEL = "touchCancel";

    public String TYPE_TAP = "tap";

    public String TYPE_LONG_TAP = "longTap";

    public Context mContext;

    public boolean disableScroll;

    public JSONObject touchData;

    public JSONObject tapData;

    public TapDetail tapDetail;

    public List<Touch> lastTouchList;

    public ArrayList<Touch> tempTouches;

    public ArrayList<Touch> tempChangedTouches;

    public GestureDetector gestureDetector;

    /**
     * Offset from the most recent touch listener call; tap and longTap callbacks use it because
     * the GestureDetector callbacks carry no offset.
     */
    public float curOffsetX;
    public float curOffsetY;

    public WebEventHandler handler;

    public View.OnTouchListener touchListener;

    /**
     * Consulted only when isForCube is set, and matched against lowercased event types.
     */
    public List<String> bindEvents;

    /**
     * Scratch objects refilled for every pointer of every event, so no per-event allocation is
     * needed.
     */
    public MotionEvent.PointerProperties tempPointerProperties = new MotionEvent.PointerProperties();

    public MotionEvent.PointerCoords tempPointerCoords = new MotionEvent.PointerCoords();

    public View targetView;

    public View.OnTouchListener enableScrollTouchListener;

    public Rect tempViewHitRect = new Rect();

    public boolean isForCube = false;

    /**
     * Remembers whether the listener was set directly on the view, so unbindTouchEvent clears it
     * directly instead of going through CanvasViewTouchManager.
     */
    private boolean boundDirectly = false;

    public WebEventProducer(Context context, WebEventHandler h) {
        mContext = context;
        handler = h;
        tempTouchesPool = new ArrayList<>();
        lastTouchesPool = new ArrayList<>();
        changedTouchesPool = new ArrayList<>();
        lastTouchList = new ArrayList<>();
        tempTouches = new ArrayList<>();
        tempChangedTouches = new ArrayList<>();
        tapData = new JSONObject();
        touchData = new JSONObject();
        tapDetail = new TapDetail(0, 0);
        bindEvents = new ArrayList<>();
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent motionEvent) {
                // Returning true keeps the detector tracking the gesture, so it can later report
                // single-tap-up and long-press.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                dispatchWebEvent("onTap", TYPE_TAP, motionEvent);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
                dispatchWebEvent("onLongTap", TYPE_LONG_TAP, motionEvent);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        touchListener = new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // With scrolling disabled the detector's result is returned; otherwise the
                // listener always returns false and leaves the event unconsumed.
                if (disableScroll) {
                    curOffsetX = 0;
                    curOffsetY = 0;
                    return dispatchEvent(motionEvent, curOffsetX, curOffsetY);
                } else {
                    dispatchEvent(motionEvent, 0, 0);
                    return false;
                }
            }
        };
        enableScrollTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                View viewContainer = findCanvasViewContainer();
                if (viewContainer == null) {
                    return false;
                }
                // The hit rect is in the parent's coordinates, so touch coordinates are shifted by
                // the view's scroll before the containment test. Example: container left 100, top
                // 300, scrollY 200 gives offsets (100, 100); a touch at y=150 tests as 350 and is
                // reported as 150-100=50 px before dp conversion.
                viewContainer.getHitRect(tempViewHitRect);

                int scrollX = view.getScrollX();
                int scrollY = view.getScrollY();
                curOffsetX = tempViewHitRect.left - scrollX;
                curOffsetY = tempViewHitRect.top - scrollY;
                int x = (int) motionEvent.getX() + scrollX;
                int y = (int) motionEvent.getY() + scrollY;
                boolean contains = tempViewHitRect.contains(x, y);
                // Touches outside the container produce no events and are not consumed.
                if (contains) {
                    dispatchEvent(motionEvent, curOffsetX, curOffsetY);
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    /**
     * Tap types return early with the position of pointer index zero. Other types collect every
     * current pointer in dp relative to the offset, then choose the changed touches by event type.
     */
    private JSONObject buildEventData(String eventType, MotionEvent event, float offsetX, float offsetY) {
        if (TextUtils.equals(eventType, TYPE_LONG_TAP) || TextUtils.equals(eventType, TYPE_TAP)) {
            return setTapData(eventType, CanvasViewUtils.pxToDp(mContext, realPos(event.getX(), offsetX)), CanvasViewUtils.pxToDp(mContext, realPos(event.getY(), offsetY)));
        }
        tempTouches.clear();
        tempChangedTouches.clear();
        for (int index = 0, count = event.getPointerCount(); index < count; ++index) {
            event.getPointerProperties(index, tempPointerProperties);
            event.getPointerCoords(index, tempPointerCoords);
            // Grows the pool lazily so the index-based get below never goes out of range.
            if (tempTouchesPool.size() < index + 1) {
                tempTouchesPool.add(new Touch());
            }
            Touch touch = tempTouchesPool.get(index);
            touch.identifier = event.getPointerId(index);
            touch.x = CanvasViewUtils.pxToDp(mContext, realPos(tempPointerCoords.x, offsetX));
            touch.y = CanvasViewUtils.pxToDp(mContext, realPos(tempPointerCoords.y, offsetY));

            tempTouches.add(touch);
        }
        // Only ACTION_DOWN maps here, so every current pointer is reported as changed.
        if (TextUtils.equals(eventType, TYPE_TOUCHSTART)) {
            copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
        } else if (TextUtils.equals(eventType, TYPE_TOUCHCANCEL)) {
            copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
            // After copying the pointers into changedTouches, touches is emptied, so an end or
            // cancel payload lists the pointers in changedTouches with no remaining touches.
            tempTouches.clear();
        } else if (TextUtils.equals(eventType, TYPE_TOUCHEND)) {
            copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
            tempTouches.clear();
        } else if (TextUtils.equals(eventType, TYPE_TOUCHMOVE)) {
            // Pointers are matched by identifier. A pointer with no match, or with a different x
            // or y, counts as changed. Example: id0 stays at (10,10) and id1 moves from (20,20) to
            // (25,20), so changedTouches holds only id1. With no previous snapshot, every pointer
            // counts as changed.
            if (lastTouchList != null && lastTouchList.size() > 0) {
                // A pointer counts as changed if it is new or has moved since the last event
                for (int tempIndex = 0; tempIndex < tempTouches.size(); tempIndex++) {
                    Touch touch = tempTouches.get(tempIndex);
                    boolean needCopy = true;
                    for (int lastIndex = 0; lastIndex < lastTouchList.size(); lastIndex++) {
                        Touch lastTouch = lastTouchList.get(lastIndex);
                        if (touch.identifier == lastTouch.identifier) {
                            needCopy = touch.x != lastTouch.x || touch.y != lastTouch.y;
                            break;
                        }
                    }
                    if (needCopy) {
                        tempChangedTouches.add(createChangedTouch(touch, tempChangedTouches.size()));
                    }
                }
            } else {
                copyTouchesWithSharedList(tempChangedTouches, tempTouches, changedTouchesPool);
            }
        }
        // After end or cancel the snapshot is empty, so the next move reports all of its pointers
        // as changed.
        lastTouchList.clear();
        copyTouchesWithSharedList(lastTouchList, tempTouches, lastTouchesPool);
        return setTouchData(eventType, tempTouches, tempChangedTouches);
    }

    /**
     * Appends copies to the target list and reuses the slots of sharedTouchList by index; it does
     * not clear the target, so callers clear it first.
     */
    private void copyTouchesWithSharedList(List<Touch> to, List<Touch> from, List<Touch> sharedTouchList) {
        for (int index = 0, count = from.size(); index < count; ++index) {
            Touch src = from.get(index);
            if (sharedTouchList.size() < index + 1) {
                sharedTouchList.add(new Touch());
            }
            Touch target = sharedTouchList.get(index);
            target.identifier = src.identifier;
            target.x = src.x;
            target.y = src.y;
            to.add(target);
        }
    }

    /**
     * Callers pass the current size of tempChangedTouches, so each changed pointer takes the next
     * free pool slot.
     */
    private Touch createChangedTouch(Touch src, int index) {
        if (changedTouchesPool.size() < index + 1) {
            changedTouchesPool.add(new Touch());
        }
        Touch touch = changedTouchesPool.get(index);
        touch.identifier = src.identifier;
        touch.x = src.x;
        touch.y = src.y;
        return touch;
    }

    public boolean bindTouchEvent(View view, boolean disableScrolling) {
        return bindTouchEvent(view, disableScrolling, false);
    }

    /**
     * Sets cube mode for the rest of this object's life; event filtering and naming then follow
     * bindEvents.
     */
    public boolean bindTouchEventForCube(View view, boolean disableScrolling) {
        isForCube = true;
        return bindTouchEvent(view, disableScrolling, true);
    }

    private boolean bindTouchEvent(View view, boolean disableScrolling, boolean ignoreCanvasContainer) {
        targetView = view;
        disableScroll = disableScrolling;
        // Cube binding skips the direct-binding check entirely.
        boundDirectly = !ignoreCanvasContainer && CanvasViewUtils.shouldBindDirectly(view);
        if (boundDirectly) {
            view.setOnTouchListener(touchListener);
            return true;
        }
        // With scrolling disabled no container lookup is needed, so the plain listener is set on
        // the view itself.
        if (disableScrolling) {
            view.setOnTouchListener(touchListener);
            return true;
        }
        // The result reports whether the manager accepted the scroll-aware listener.
        return CanvasViewTouchManager.getInstance().bindTouchEvent(targetView, enableScrollTouchListener, ignoreCanvasContainer);
    }

    public void setBindEvents(List<String> events) {
        bindEvents = events;
    }

    public void unbindTouchEvent(View view) {
        // Mirrors the branch chosen by the last bind, using the flags it stored.
        if (disableScroll || boundDirectly) {
            view.setOnTouchListener(null);
        } else {
            CanvasViewTouchManager.getInstance().unbindTouchEvent(view);
        }
    }

    private View findCanvasViewContainer() {
        if (targetView != null) {
            return CanvasViewUtils.findCanvasViewContainer(targetView);
        }
        return null;
    }

    /**
     * Pointer-down and pointer-up actions map to no touch event; they reach only the gesture
     * detector.
     */
    private boolean dispatchEvent(MotionEvent motionEvent, float offsetX, float offsetY) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dispatchWebEvent("onTouchStart", TYPE_TOUCHSTART, motionEvent, offsetX, offsetY);
                break;
            case MotionEvent.ACTION_UP:
                dispatchWebEvent("onTouchEnd", TYPE_TOUCHEND, motionEvent, offsetX, offsetY);
                break;
            case MotionEvent.ACTION_CANCEL:
                dispatchWebEvent("onTouchCancel", TYPE_TOUCHCANCEL, motionEvent, offsetX, offsetY);
                break;
            case MotionEvent.ACTION_MOVE:
                dispatchWebEvent("onTouchMove", TYPE_TOUCHMOVE, motionEvent, offsetX, offsetY);
                break;
        }
        // Every event, mapped or not, is fed to the detector, and its result is the return value.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    private void dispatchWebEvent(String eventName, String eventType, MotionEvent event) {
        dispatchWebEvent(eventName, eventType, event, curOffsetX, curOffsetY);
    }

    /**
     * Does nothing without a handler, so no payload is built.
     */
    private void dispatchWebEvent(String eventName, String eventType, MotionEvent event, float offsetX, float offsetY) {
        if (handler == null) {
            return;
        }
        if (isForCube) {
            // Cube mode dispatches only listed types, and uses the lowercased type rather than
            // eventName as the name.
            if (bindEvents.contains(eventType.toLowerCase())) {
                JSONObject eventData = buildEventData(eventType, event, offsetX, offsetY);
                handler.dispatchWebEvent(eventType.toLowerCase(), event, eventData);
            }
            return;
        }
        JSONObject eventData = buildEventData(eventType, event, offsetX, offsetY);
        handler.dispatchWebEvent(eventName, event, eventData);
    }

    private float realPos(float pos, float offset) {
        return pos - offset;
    }

    /**
     * Stores the live lists in a shared object, so the next event overwrites the same payload.
     */
    private JSONObject setTouchData(String eventType, List<Touch> touches, List<Touch> changedTouches) {
        touchData.put("eventType", eventType);
        touchData.put("touches", touches);
        touchData.put("changedTouches", changedTouches);
        return touchData;
    }

    /**
     * The detail object is shared as well; its position is overwritten by the next tap.
     */
    private JSONObject setTapData(String eventType, float x, float y) {
        tapDetail.setPos(x, y);
        tapData.put("eventType", eventType);
        tapData.put("detail", tapDetail);
        return tapData;
    }

    @Keep
    public interface WebEventHandler {
        void dispatchWebEvent(String eventName, MotionEvent motionEvent, JSONObject eventData);
    }

    @Keep
    public class Touch {
        public float x;
        public float y;
        public int identifier;

        /**
         * The private constructor limits creation to this producer's pools.
         */
        private Touch() {}
    }

    @Keep
    public class TapDetail {
        public float x;
        public float y;
        public TapDetail(float x, float y) {
            this.x = x;
            this.y = y;

        }

        public void setPos(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
