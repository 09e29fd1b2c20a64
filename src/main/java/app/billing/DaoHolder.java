/*
 * Carries one of three unrelated bundles in the same six Object fields, chosen by the constructor
 * and tagged by kind. The Room constructor stores a database with a date converter, an inserter,
 * an update adapter and two statements. IntParamUpdateTask, LocalUserQuery and LocalUserWriteTask
 * later cast these back out. The request constructor stores URL, method, headers, body and tags
 * for toString and getCall. Every reader must cast a field to the type its constructor stored,
 * since a wrong cast only fails at run time.
 */
package app.billing;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DaoHolder {

    // Selects which of the merged roles this instance plays (0: user DAO, 4: request).
    public final int kind;

    public final Object database;
    public final Object userDao;
    public final Object converter;
    public final Object tags;
    public final Object wishDao;
    /**
     * The only non-final field, so getCall can fill it on first use; the Room constructor instead
     * puts the statement IntParamUpdateTask runs here.
     */
    public Object cachedCall;

    /**
     * Parses cache directives from the headers in converter once and memoises them in cachedCall,
     * so later calls skip parsing. Call it only on a request instance, because the other
     * constructors store different types in both fields.
     */
    public okhttp3.CacheControl getCall() {
        okhttp3.CacheControl result = (okhttp3.CacheControl) this.cachedCall;
        if (result == null) {
            okhttp3.CacheControl.Companion companion = okhttp3.CacheControl.Companion;
            okhttp3.Headers headers = (okhttp3.Headers) this.converter;
            result = companion.parse(headers);
            this.cachedCall = result;
        }

        return result;
    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    }
    */

    /* Library code the shrinker merged in; it can't compile here and nothing calls it:
    public BackupClickListener toRequestBuilder() {
        BackupClickListener requestBuilder = new BackupClickListener(0);
        requestBuilder.tags = new LinkedHashMap<>();
        requestBuilder.url = (v7.p) this.database;
        requestBuilder.method = (String) this.userDao;
        requestBuilder.body = (v7.y_2) this.wishDao;
        Map tagMap = (Map) this.tags;
        requestBuilder.tags = tagMap.isEmpty() ? new LinkedHashMap<>()
                : P6.x_2.N(tagMap);
        requestBuilder.headers = ((v7.o_2) this.converter).i();
        return requestBuilder;
    */
    }

    /**
     * For a request it yields e.g. Request{method=GET, url=U, headers=[A:1, B:2], tags={...}}. The
     * headers and tags parts are left out when empty, and other kinds use Object.toString.
     */
    @Override
    public String toString() {
        StringBuilder builder;
        String result;
        switch (this.kind) {
            case 4:
                builder = new StringBuilder();
                builder.append("Request{method=");
                builder.append((String) this.userDao);
                builder.append(", url=");
                builder.append((okhttp3.HttpUrl) this.database);
                okhttp3.Headers headers = (okhttp3.Headers) this.converter;
                // headers and tags are dereferenced without null checks, so a request needs both
                // non-null to be printed.
                if (headers.size() != 0) {
                    builder.append(", headers=[");
                    int index = 0;

                    for (final Iterator iterator = headers.iterator(); iterator.hasNext(); ++index) {
                        Object item = iterator.next();
                        // index goes negative only if the counter overflows; Kotlin's helper then
                        // throws, and throw null just ends the branch for the compiler.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        kotlin.Pair pair = (kotlin.Pair) item;
                        final String name = (String) pair.getFirst();

                        String value = (String) pair.getSecond();
                        // The separator precedes every entry but the first, so no trailing comma
                        // appears.
                        if (index > 0) {
                            builder.append(", ");
                        }

                        builder.append(name);
                        builder.append(':');
                        builder.append(value);
                    }

                    builder.append(']');
                }

                final Map tagMap = (Map) this.tags;
                if (!tagMap.isEmpty()) {
                    builder.append(", tags=");
                    builder.append((Object) tagMap);
                }

                builder.append('}');
                result = builder.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
                return result;
            default:
                return super.toString();
        }
    }

    /**
     * Fills the slots the task classes read: userDao for inserts, wishDao for updates, converter
     * for date columns, and cachedCall for the id-bound statement.
     */
    public DaoHolder(androidx.room.RoomDatabase database) {
        super();
        this.kind = 0;
        this.converter = new DateConverter(6);
        this.database = database;
        this.userDao = new EntityInserter(this, database, 4);
        this.wishDao = new EntityUpdateAdapter(this, database, 4);
        this.tags = new CleanupStatement(database, 7);
        this.cachedCall = new CleanupStatement(database, 8);
    }

    /**
     * Only url and method are null-checked; headers, body and tags are kept as given.
     */
    public DaoHolder(okhttp3.HttpUrl url, String method, okhttp3.Headers headers, okhttp3.RequestBody body, Map tags) {
        super();
        this.kind = 4;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
        this.database = url;
        this.userDao = method;
        this.converter = headers;
        this.wishDao = body;
        this.tags = tags;
    }

    public DaoHolder(ConstraintLayout view, View calloutLayout, View anchorView, View displayArea, View root, View snapshot, int kind) {
        super();
        this.kind = kind;
        this.database = view;
        this.userDao = calloutLayout;
        this.converter = anchorView;
        this.wishDao = displayArea;
        this.tags = root;
        this.cachedCall = snapshot;
    }
}
