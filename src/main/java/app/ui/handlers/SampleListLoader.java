/*
 * Rebuilds the gallery's sample list each time it receives a user and a habit count, so each
 * sample's tap behavior follows the current membership limit. invoke creates a fresh instance that
 * carries the arguments and runs its body at once. The body builds a new adapter over the fixed
 * sample list and installs it on the page's recycler view.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TaskEditBinding;
import app.ui.adapter.MultiTypeAdapter;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.model.vo.Sample;
import com.prilevex.international.shineday.ui.page.GalleryPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SampleListLoader
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {
    public LocalUser user;
    public int habitCount;
    public final GalleryPage page;

    public SampleListLoader(GalleryPage galleryPage, Continuation continuation) {
        super(3, continuation);
        this.page = galleryPage;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Each call gets its own instance, so the stored user and count are never shared between
        // calls.
        LocalUser localUser = (LocalUser) object;
        int n = ((Number) object2).intValue();
        Continuation continuation = (Continuation) object3;
        SampleListLoader sampleListLoader = new SampleListLoader(this.page, continuation);
        sampleListLoader.user = localUser;
        sampleListLoader.habitCount = n;
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so running it directly finishes the work before invoke returns
        // Unit.
        sampleListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        LocalUser localUser = this.user;
        int n = this.habitCount;
        GalleryPage galleryPage = this.page;
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(Sample.Companion.sampleList(), new SampleAndReminderAction(n, localUser, galleryPage));
        TaskEditBinding binding = galleryPage.binding;
        // Without a view the binding is null, and this throws instead of installing the adapter.
        if (binding == null) {
            throw new IllegalStateException("Cannot access binding because it is null. Is the view visible?");
        }
        ((RecyclerView) binding.recyclerView).setAdapter(multiTypeAdapter);
        return Unit.INSTANCE;
    }
}
