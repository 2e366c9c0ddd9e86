/*
 * Thread ids for per-thread values: the main (Looper) thread's id, and the calling thread's.
 */
package unnamed;

import android.os.Looper;

public final class ThreadMarkers {
    public static final long MAIN_THREAD_ID = Looper.getMainLooper().getThread().getId();

    private ThreadMarkers() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
