package delegates;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy view-model store owner of a page's view-model lazy (kind 9: ExchangeRecordPage, 10: GalleryPage): what the owner producer gives.
 */
public final class OwnerProducerLambda extends Lambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public OwnerProducerLambda(Function0 producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
