/*
 * Coroutine body that publishes a random pick of at most six cards from the view model's cardList
 * into its selection holder. It copies cardList, shuffles the copy and publishes the first count
 * entries, so cardList itself keeps its order. Besides the standard coroutine entry points, it can
 * be run directly through invoke() with no completion.
 */
package app.viewmodel.jobs;

/* Shrunk library names; the code below uses the real classes instead:

*/
import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import com.prilevex.international.shineday.viewmodel.MyCardsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MyCardsShuffler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyCardsViewModel viewModel;

    public MyCardsShuffler(MyCardsViewModel myCardsViewModel, Continuation completion) {
        super(2, completion);
        viewModel = myCardsViewModel;
    }

    /** The form LoadDataCollector starts the shuffle with: new MyCardsShuffler(viewModel).invoke(). */
    public MyCardsShuffler(MyCardsViewModel myCardsViewModel) {
        this(myCardsViewModel, null);
    }

    /**
     * Runs the body on this instance; with the one-argument constructor, the completion is null.
     */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MyCardsShuffler(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((MyCardsShuffler) create(obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    // Publishes up to six randomly picked cards.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MyCardsViewModel mycardsviewmodel = viewModel;
        MutableLiveData selection = mycardsviewmodel.selection;
        ArrayList cardList = mycardsviewmodel.cardList;
        int count;
        // count is the smaller of the list size and six: ten cards give 6, four give 4, and an
        // empty list gives 0 and an empty selection.
        if (mycardsviewmodel.cardList.size() > 6) {
            count = 6;
        } else {
            count = mycardsviewmodel.cardList.size();
        }
        List shuffled = CollectionsKt.toMutableList((java.util.Collection) cardList);
        Collections.shuffle(shuffled);
        // subList is a view over the shuffled copy rather than over cardList, so later changes to
        // cardList do not show in the published list.
        List picked = shuffled.subList(0, count);
        selection.setValue(picked);
        return Unit.INSTANCE;
    }
}
