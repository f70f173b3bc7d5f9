/*
 * Runs a wrapped Runnable, printing any Exception it throws instead of letting it reach the
 * executing thread.
 */
package app.identity;

public class SafeRunnable implements Runnable {
    public final Runnable runnable;

    public SafeRunnable(Runnable r, String tag) {
        runnable = r;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
