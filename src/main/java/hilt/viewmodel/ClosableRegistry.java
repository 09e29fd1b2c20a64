package hilt.viewmodel;

import runtime.ThreadChecks;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class ClosableRegistry {
    public final HashSet closeables = new HashSet();

    /**
     * Must be called on the main thread, or it throws IllegalStateException. The main thread is
     * read from the main Looper the first time and then kept in ThreadChecks.mainThread.
     */
    public final void close() {
        if (ThreadChecks.mainThread == null) {
            ThreadChecks.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != ThreadChecks.mainThread) {
            throw
                    new IllegalStateException("Must be called on the Main " +
                            "thread.");
        }

        Iterator iterator = this.closeables.iterator();
        if (iterator.hasNext()) {
            com.google.android.gms.internal.firebase_auth_api.a_2.o(iterator.next());
            throw null;
        }
    }
}
