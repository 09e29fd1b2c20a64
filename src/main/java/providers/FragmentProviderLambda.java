package providers;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Resolves the view-model store owner from the producer (the page itself for the pages' kinds). */
public final class FragmentProviderLambda extends Lambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public FragmentProviderLambda(Function0 producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
