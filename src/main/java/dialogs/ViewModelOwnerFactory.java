package dialogs;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Kind 0: the view-model owner a dialog's owner producer gives (the dialog itself). */
public final class ViewModelOwnerFactory extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public ViewModelOwnerFactory(Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
