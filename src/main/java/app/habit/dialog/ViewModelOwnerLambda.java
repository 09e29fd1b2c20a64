package app.habit.dialog;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The view-model owner of a page (kinds 26 to 29: PickHabitPage, RecoverDataPage, RemindersPage,
 * ReportPage): what the owner producer returns.
 */
public final class ViewModelOwnerLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final int kind;

    public ViewModelOwnerLambda(Function0 ownerProducer, int kind) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
