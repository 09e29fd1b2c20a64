/*
 * Holds the paused state of DataBackupViewModel.collectBackupData. The public fields carry its
 * locals from one suspension to the next. invokeSuspend stores the resumed value, flags the state
 * and calls collectBackupData again with this same object.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.viewmodel.DataBackupViewModel;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataBackupContinuation extends ContinuationImpl {
    public Object list;
    public List items;
    public List otherItems;
    public Object result;
    public final DataBackupViewModel viewModel;
    /**
     * Gets its sign bit set by invokeSuspend before each re-entry into collectBackupData.
     */
    public int state;

    public DataBackupContinuation(DataBackupViewModel dataBackupViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = dataBackupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.collectBackupData(this);
    }
}
