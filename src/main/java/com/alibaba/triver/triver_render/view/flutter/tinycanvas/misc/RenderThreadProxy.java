/*
 * Lets native code run work on the render thread, while subclasses decide whether the caller is
 * already on it and how to post there. runOnRenderThread runs inline on that thread and posts
 * otherwise. postNativeRunnable wraps a native handle so that nExecNativeRunnable executes it
 * there.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public abstract class RenderThreadProxy {
    public abstract boolean isRenderThread();
    public abstract void postToRenderThread(Runnable runnable);

    public static void runNativeRunnable(long nativeRunnable) {
        nExecNativeRunnable(nativeRunnable);
    }

    public void onRelease() {}

    public void postNativeRunnable(final long nativeRunnable) {
        runOnRenderThread(new Runnable() {
            @Override
            public void run() {
                runNativeRunnable(nativeRunnable);
            }
        });
    }

    public void runOnRenderThread(Runnable runnable) {
        if (isRenderThread()) {
            runnable.run();
        } else {
            postToRenderThread(runnable);
        }
    }

    public static native void nExecNativeRunnable(long nativeRunnable);
}
