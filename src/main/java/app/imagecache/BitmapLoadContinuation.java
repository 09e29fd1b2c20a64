/*
 * Carries a suspended image request between resumptions: the fields keep the locals that
 * executeRequest needs after each suspension, and invokeSuspend re-enters that function with this
 * object.
 */
package app.imagecache;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import request.CacheKey;
import request.LoadRequest;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public NoOpImageListener decoder;
    public ImageLoader loader;
    public Object result;
    public LoadRequest request;

    public final ImageLoader source;
    public CacheKey cacheKey;

    public Bitmap bitmap;
    public int label;

    public BitmapLoadContinuation(ImageLoader source, Continuation continuation2) {
        super(continuation2);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, the usual Kotlin suspend state-machine
        // convention, while the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.executeRequest(this.source, null, this);
    }
}
