/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key for an image loader;
 * it receives uncaught coroutine failures but only touches the loader reference, so the throwable
 * is neither logged nor rethrown.
 */
package app.imagecache;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import coil.ImageLoader;

public final class LoaderExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ImageLoader loader;

    public LoaderExceptionHandler(ImageLoader loader) {
        super(CoroutineExceptionHandler.Key);
        this.loader = loader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        this.loader.getClass();
    }
}
