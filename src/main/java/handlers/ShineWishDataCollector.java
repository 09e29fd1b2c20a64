package handlers;

import com.prilevex.international.shineday.ui.page.ShineWishPage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block launched in ShineWishPage's view scope: collects the sun balance (sunTotal) into the page.
 */
public final class ShineWishDataCollector implements Function2<Object, Object, Object> {
    public final ShineWishPage page;

    public ShineWishDataCollector(ShineWishPage page, Continuation continuation) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new app.ui.handlers.ShineWishCollector2(page).collect((Continuation) continuation);
    }
}
