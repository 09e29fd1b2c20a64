/*
 * Creates a fresh OkHttpClient with default builder settings on every invoke; callers wanting one
 * shared client must keep the result themselves.
 */
package app.imagecache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class ClientFactory extends Lambda implements Function0 {

    public static final ClientFactory INSTANCE = new ClientFactory(0);

    @Override
    public final Object invoke() {
        return new OkHttpClient(new OkHttpClient.Builder());
    }

    public ClientFactory(int arity) {
        super(arity);
    }
}
