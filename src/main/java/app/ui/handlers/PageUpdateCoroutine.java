/*
 * A three-argument suspend function that applies a value and a display mode to a page. invoke
 * receives the value, an int mode and a continuation. It builds a fresh instance of the same type,
 * stores the value and mode in that instance's fields, and immediately runs invokeSuspend, which
 * never suspends. Type 0 attaches the HabitsPage avatar click for a LocalUser, type 1 fills the
 * HabitsPage list from a habit list, and any other type loads a TodayPage background for a
 * BackgroundTheme.
 */
package app.ui.handlers;

import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.BasePage;
import com.prilevex.international.shineday.ui.page.HabitsPage;
import com.prilevex.international.shineday.ui.page.TodayPage;
import com.prilevex.international.shineday.viewmodel.HabitsViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import U1.K;
import app.theme.BackgroundTheme;
import app.ui.adapter.ClickActionListener;
import app.ui.adapter.HabitListAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.ResultKt;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.DaoHolder;
*/

public final class PageUpdateCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Cast to HabitsPage or TodayPage according to type, so a page of the wrong class throws
     * ClassCastException.
     */
    public final BasePage page;

    /**
     * Holds the first argument of invoke, for invokeSuspend to read on the fresh instance.
     */
    public Object value;

    /**
     * Display mode taken from the second argument. In the habit list and background branches, -1
     * is resolved from the system configuration.
     */
    public int index;

    // Selects which page update this coroutine runs
    public final int type;

    public PageUpdateCoroutine(BasePage page, Continuation continuation, int type) {
        // An arity of 3 matches the value, mode and continuation that invoke receives.
        super(3, continuation);
        this.type = type;
        this.page = page;

    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object returnValue;
        switch (type){
            case 1: {
                List habitList = (List) first;
                int mode = ((Number) second).intValue();
                Continuation continuation = (Continuation) third;
                // Each call builds its own instance, so the fields written next belong only to
                // that call and not to this shared one.
                final PageUpdateCoroutine pageUpdateCoroutine = new PageUpdateCoroutine((HabitsPage) page, continuation,1);
                pageUpdateCoroutine.value = habitList;
                pageUpdateCoroutine.index = mode;

                // invokeSuspend finishes synchronously, so its Unit, or null when the page has no
                // view, is returned directly.
                returnValue = pageUpdateCoroutine.invokeSuspend(Unit.INSTANCE);

                break;
            }
            case 0: {
                LocalUser user = (LocalUser) first;
                int mode = ((Number) second).intValue();
                Continuation continuation = (Continuation) third;
                final PageUpdateCoroutine pageUpdateCoroutine = new PageUpdateCoroutine((HabitsPage) page, continuation,0);
                pageUpdateCoroutine.value = user;
                pageUpdateCoroutine.index = mode;

                returnValue = pageUpdateCoroutine.invokeSuspend(Unit.INSTANCE);
                break;
            }
           default:{
               BackgroundTheme theme = (BackgroundTheme) first;
               int mode = ((Number) second).intValue();
               Continuation continuation = (Continuation) third;
               final PageUpdateCoroutine pageUpdateCoroutine = new PageUpdateCoroutine((TodayPage) page, continuation,2);
               pageUpdateCoroutine.value = theme;
               pageUpdateCoroutine.index = mode;
               // The result of the background branch is discarded, and Unit is returned in every
               // case.
               pageUpdateCoroutine.invokeSuspend(Unit.INSTANCE);
               returnValue = Unit.INSTANCE;
               break;

           }

        }

        return returnValue;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; the calls in invoke always pass Unit.
        ResultKt.throwOnFailure(result);
        Object it = this.value;
        Object returnValue;
        int mode;
        switch (type){
            case 1:{
                List habitList = (List) it;
                mode = this.index;
                HabitsPage habitsPage = (HabitsPage) page;
                // Without a view the binding is unavailable, so nothing changes and null is
                // returned instead of Unit.
                if (habitsPage.getView() != null) {
                    // An empty list shows the empty view and hides the scroll view; 0 and 8 are
                    // View.VISIBLE and View.GONE.
                    if (habitList.isEmpty()) {
                        ((FrameLayout) habitsPage.getBinding().emptyView).setVisibility(0);
                        ((NestedScrollView) habitsPage.getBinding().scrollView).setVisibility(8);
                    } else {
                        ((FrameLayout) habitsPage.getBinding().emptyView).setVisibility(8);
                        ((NestedScrollView) habitsPage.getBinding().scrollView).setVisibility(0);
                        if (mode == -1) {
                            // uiMode & 48 isolates the night-mode bits, and 32 means night. For
                            // example, uiMode 33 gives 33 & 48 = 32 and so mode 2, while uiMode 17
                            // gives 16 and so mode 1.
                            mode = (((HabitsViewModel) habitsPage.viewModelDelegate.getValue()).application.getResources().getConfiguration().uiMode & 48) == 32 ? 2 : 1;
                        }

                       K binding = habitsPage.getBinding();

                        // The adapter's boolean is true only for mode 2, and a new adapter is set
                        // on every emission.
                        HabitListAdapter adapter = new HabitListAdapter(habitList,mode == 2,new HabitsActionHandler(habitsPage,1));
                        ((RecyclerView)binding.habitList).setAdapter(adapter);
                    }

                    returnValue = Unit.INSTANCE;
                } else {
                    returnValue = null;
                }

                return returnValue;
            }
            case 0:{
                LocalUser user = (LocalUser) it;
                mode = this.index;
                HabitsPage habitsPage = (HabitsPage) page;
                if (habitsPage.getView() != null) {
                    K binding = habitsPage.getBinding();
                    // The mode, including -1, is passed unchanged to the avatar click listener
                    // together with the user.
                    ClickActionListener listener = new ClickActionListener(mode, user, habitsPage);
                    ((ShapeableImageView)binding.avatar).setOnClickListener(listener);
                    returnValue = Unit.INSTANCE;
                } else {
                    returnValue = null;
                }
                return returnValue;
            }
               default:{
                   BackgroundTheme theme = (BackgroundTheme) it;
                   mode = this.index;
                   TodayPage today = (TodayPage) page;
                   // Uses the same night-mode rule as the habit list: -1 becomes 2 when uiMode &
                   // 48 equals 32 and 1 otherwise, and any other mode is kept as it is.
                   int todayTheme = mode == -1 ? ((today.getViewModel().application.getResources().getConfiguration().uiMode & 48) == 32 ? 2 : 1) : mode;
                   // In mode 2 the background is left as it is.
                   if (todayTheme != 2) {
                       // Only these themes show a background image
                       boolean isGif = theme == BackgroundTheme.SUMMER_GRID
                               || theme == BackgroundTheme.GREEN
                               || theme == BackgroundTheme.HER
                               || theme == BackgroundTheme.RED_PAINT
                               || theme == BackgroundTheme.MOJITO
                               || theme == BackgroundTheme.SANTORINI
                               || theme == BackgroundTheme.GARDEN
                               || theme == BackgroundTheme.GRASS
                               || theme == BackgroundTheme.CAT
                               || theme == BackgroundTheme.CHEERS
                               || theme == BackgroundTheme.GLOOM
                               || theme == BackgroundTheme.PINK_SQUARE
                               || theme == BackgroundTheme.CLOTH
                               || theme == BackgroundTheme.SUNFLOWER;
                       if (isGif) {
                           // The view check sits inside the theme checks, so a missing view skips
                           // only the image work and Unit is still returned.
                           if (today.getView() != null) {
                               // The theme supplies both the image alpha and the URL, which Coil
                               // then loads into the background view asynchronously.
                               today.getBinding().background.setImageAlpha(theme.getAlpha());
                               ShapeableImageView backgroundView = today.getBinding().background;
                               Intrinsics.checkNotNullExpressionValue(backgroundView, "binding.background");

                               String url = theme.getImageUrl();
                               ImageLoader imageLoader = Coil.imageLoader(backgroundView.getContext());
                               ImageRequest.Builder builder = new ImageRequest.Builder(backgroundView.getContext());
                               builder.data(url);

                               builder.target(backgroundView);
                              imageLoader.enqueue(builder.build());

                           }
                       }
                   }
                   return Unit.INSTANCE;
               }

        }


    }
}
