/*
 * Zero-argument function that, when invoked, allocates a new Boolean array as long as the flows
 * array given at construction, one slot per flow, with every slot starting null.
 */
package app.viewmodel.jobs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;

public final class BooleanArraySupplier extends Lambda implements Function0 {
    public final int kind;
    public final Flow[] flows;

    public BooleanArraySupplier(Flow[] flows, int kind) {
        super(0);
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        // Both branches build the same kind of array, so kind does not change the result, and an
        // empty flows array yields a zero-length array.
        switch (kind) {
            case 0:
                return new Boolean[flows.length];
            default:
                return new Boolean[flows.length];
        }
    }
}
