/*
 * Suspension frame for LoadDataCollector.loadCards. Its public fields carry an iterator, the
 * current card, an index, the resume label and the last result between suspensions, and
 * invokeSuspend resumes the work by calling loadCards again with this frame.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.entity.Card;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardIterationContinuation extends ContinuationImpl {
    public LoadDataCollector collector;
    public Iterator it;
    public Card card;
    public int index;
    public Object result;
    public int label;
    public final LoadDataCollector owner;

    public CardIterationContinuation(LoadDataCollector loadDataCollector, Continuation continuation) {
        super(continuation);
        owner = loadDataCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended function
        this.label |= 0x80000000;
        // owner is the collector captured at construction. loadCards gets null as its first
        // argument and this frame as its continuation.
        return owner.loadCards(null, this);
    }
}
