package app.sync;

import androidx.slidingpanelayout.widget.FoldingFeatureObserver;
import androidx.window.layout.WindowInfoTracker;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Job;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.window.layout.u_2;
import androidx.window.layout.z_2;
import coroutine.ScopedCoroutine;
import fold.FoldCallback;
*/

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
