package app.sync;

import androidx.slidingpanelayout.widget.FoldingFeatureObserver;
import androidx.window.layout.WindowInfoTracker;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Job;

/**
 * The pane stays null until it is set, and UiStateHandler case 0 skips layout until then.
 */
public final class PaneLayoutHolder {
    public final WindowInfoTracker windowInfoTracker;
    public final Executor executor;
    public Job job;
    public FoldingFeatureObserver.OnFoldingFeatureChangeListener pane;

    public PaneLayoutHolder(WindowInfoTracker windowInfo, Executor executor) {
        this.windowInfoTracker = windowInfo;
        this.executor = executor;
    }
}
