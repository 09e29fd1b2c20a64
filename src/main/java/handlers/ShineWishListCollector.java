package handlers;

import com.prilevex.international.shineday.ui.page.ShineWishPage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block launched in ShineWishPage's view scope: collects the wish list into the page.
 */
public final class ShineWishListCollector implements Function2<Object, Object, Object> {
    public final ShineWishPage page;

    public ShineWishListCollector(ShineWishPage page, Continuation continuation) {
        this.page = page;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return app.ui.handlers.ShineWishWishesCollectorKt.shineWishWishesCollector(page, (Continuation) continuation);
    }
}
