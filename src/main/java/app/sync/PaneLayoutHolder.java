package app.sync;

import androidx.window.layout.u_2;
import androidx.window.layout.z_2;

import coroutine.ScopedCoroutine;

import fold.FoldCallback;

import java.util.concurrent.Executor;

/**
 * The pane stays null until it is set, and UiStateHandler case 0 skips layout until then.
 */
public final class PaneLayoutHolder {
    public final z_2 callback;
    public final Executor executor;
    public ScopedCoroutine job;
    public FoldCallback pane;

    public PaneLayoutHolder(u_2 windowInfo, Executor executor) {
        this.callback = windowInfo;
        this.executor = executor;
    }
}
