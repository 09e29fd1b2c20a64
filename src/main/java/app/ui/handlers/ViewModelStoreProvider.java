/*
 * Wraps a producer function and returns its result, with the kind choosing how. Kinds 0 to 7
 * return the producer's value cast to ViewModelStoreOwner and differ only in the kind number. Any
 * other kind expects a list and turns an SSLPeerUnverifiedException from the producer into an
 * empty list.
 */
package app.ui.handlers;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Function0 producer;

    public ViewModelStoreProvider(Function0 function0, int n) {
        super(0);
        this.kind = n;
        this.producer = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A producer that returns something other than a ViewModelStoreOwner fails here
                // with ClassCastException.
                return (androidx.lifecycle.ViewModelStoreOwner) this.producer.invoke();
            case 1:
                return (androidx.lifecycle.ViewModelStoreOwner) this.producer.invoke();
            case 2:
                return (androidx.lifecycle.ViewModelStoreOwner) this.producer.invoke();
            case 3:
                return (androidx.lifecycle.ViewModelStoreOwner) this.producer.invoke();
            case 4:
                return (androidx.lifecycle.ViewModelStoreOwner) this.producer.invoke();
            case 5:
                return (androidx.lifecycle.ViewModelStoreOwner) this.producer.invoke();
            case 6:
                return (androidx.lifecycle.ViewModelStoreOwner) this.producer.invoke();
            case 7:
                return (androidx.lifecycle.ViewModelStoreOwner) this.producer.invoke();
            default: {
                List list;
                try {
                    // the producer may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) this.producer.invoke();
                } catch (SSLPeerUnverifiedException sSLPeerUnverifiedException) {
                    // Only this exception is caught; any other exception from the producer reaches
                    // the caller.
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
        }
    }
}
