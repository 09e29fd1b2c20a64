/*
 * Request listener whose result and state callbacks do nothing, shared through INSTANCE wherever a
 * listener is required.
 */
package app.imagecache;

import request.LoadResult;
import request.LoadState;
import request.RequestListener;

public final class NoOpImageListener implements RequestListener {
    public static final NoOpImageListener INSTANCE = new NoOpImageListener();

    @Override
    public void onResult(LoadResult result) {
    }

    @Override
    public void onState(LoadState result) {
    }
}
