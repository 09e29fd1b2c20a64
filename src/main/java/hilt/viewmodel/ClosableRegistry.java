package hilt.viewmodel;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import runtime.ThreadChecks;
*/

public final class ClosableRegistry {
    public final HashSet closeables = new HashSet();

    /**
     * Must be called on the main thread, or it throws IllegalStateException. The main thread is
     * read from the main Looper the first time and then kept in ThreadChecks.mainThread.
     */
    public final void close() {
        if (!ThreadUtil.isMainThread()) {
            throw
                    new IllegalStateException("Must be called on the Main " +
                            "thread.");
        }

        Iterator iterator = this.closeables.iterator();
        while (iterator.hasNext()) {
            ((RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
        }
    }
}
