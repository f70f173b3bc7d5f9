/*
 * Keeps a list of views that follow the movement of a root view and relays that root's clear start
 * and end events to one optional listener. The constructor wires things in a fixed order. First it
 * attaches the root view, then it creates the view list, then it binds the callbacks. The position
 * callbacks copy each x and y reported by the root onto every registered view. Views are
 * registered and unregistered at any time afterwards, and the list never holds the same view
 * twice.
 */
package com.selnelin.fdsh.plate.jitter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.common.ToastUtils;

import java.util.LinkedList;

public class ClearController {

    /**
     * Created in initViews; read by the position callbacks on every update, so it must exist
     * before bindCallbacks runs.
     */
    private LinkedList<View> clearedViews;
    private IClearEvent clearEvent;
    private IClearRootView clearRootView;

    @Deprecated
    public ClearController(Context context){
        // Passing a null root view shows the error toast, leaves clearRootView null and binds no
        // callbacks.
        this(context,null);
    }

    private void bindCallbacks(){
        // All registered views receive the same x and y, so their positions stay locked together
        // as the root reports movement.
        this.clearRootView.setIPositionCallBack(new IPositionCallBack() {
            @Override
            public void updatePosition(int x,int y) {
                for(int i = 0;i < clearedViews.size();i++){
                    clearedViews.get(i).setX(x);
                    clearedViews.get(i).setY(y);
                }
            }

            @Override
            public void updateTranslation(int x,int y) {
                for(int i = 0;i < clearedViews.size();i++){
                    clearedViews.get(i).setTranslationX(x);
                    clearedViews.get(i).setTranslationY(y);
                }
            }
        });

        // The root always gets its own relay instead of clearEvent itself, so setClearEvent can
        // swap or clear the listener later without rebinding.
        this.clearRootView.setIClearEvent(new IClearEvent() {
            @Override
            public void onClearStart() {
                if(null != clearEvent){
                    clearEvent.onClearStart();
                }
            }

            @Override
            public void onClearEnd() {
                if(null != clearEvent){
                    clearEvent.onClearEnd();
                }
            }
        });
    }

    private void initViews(){
        this.clearedViews = new LinkedList<>();
        if(this.clearRootView != null){
            // The initial side is RIGHT whenever a root view is present; setClearSide can change
            // it later.
            setClearSide(Constants.Orientation.RIGHT);
        }
    }

    private void attachRootView(Context context, IClearRootView iClearRootView){
        if(iClearRootView == null){
            ToastUtils.showError("控件加载错误");
        }else {
            this.clearRootView = iClearRootView;
            // A clickable view sized MATCH_PARENT is handed to the root at index 0, ahead of the
            // root's existing children.
            View fakeRootView = new View(context);
            fakeRootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            fakeRootView.setClickable(true);
            iClearRootView.addView(fakeRootView,0);
        }
    }

    /**
     * Registering a view that is already listed does nothing, so the list stays free of
     * duplicates.
     */
    public void addViews(@NonNull View... views){

        for (View view : views) {
            if(!this.clearedViews.contains(view)){
                this.clearedViews.add(view);
            }

        }
    }

    public void setClearEvent(IClearEvent clearEvent) {
        this.clearEvent = clearEvent;
    }

    public void setClearSide(Constants.Orientation side){
        this.clearRootView.setClearSide(side);
    }

    /**
     * Views that were never registered are ignored.
     */
    public void removeViews(@NonNull View... views){

        for (View view : views) {
            if(this.clearedViews.contains(view)){
                this.clearedViews.remove(view);
            }

        }
    }

    public void clearViews(){
        this.clearedViews.clear();
    }

    /**
     * attachRootView must run before initViews, because initViews reads clearRootView to set the
     * side. initViews must run before bindCallbacks, because the callbacks iterate clearedViews.
     */
    public ClearController(Context context, IClearRootView iClearRootView){
        this.attachRootView(context,iClearRootView);
        this.initViews();
        if(this.clearRootView != null){
            this.bindCallbacks();
        }
    }
}
