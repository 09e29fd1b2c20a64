package dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The viewModels() owner lazy of MyDayPage (kind 22), PalettePage (23), PeriodEditPage (24) and
 * PeriodListPage (25): the owner producer's result as a ViewModelStoreOwner.
 */
public final class ProviderLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public ProviderLambda(Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
