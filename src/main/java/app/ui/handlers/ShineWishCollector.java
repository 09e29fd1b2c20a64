/*
 * Writes values collected for the wish page into its views, with the kind choosing the target.
 * Kinds 0 to 2 receive integers and show them as text in the position, wish count and
 * sun-from-habits views. Any other kind receives a list and installs a new task adapter. Each
 * branch checks that the page still has a view before it touches the binding, so values that
 * arrive while the view is gone are not shown.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import views.MembershipBinding;
import app.ui.adapter.HabitWishTaskAdapter;

import com.prilevex.international.shineday.ui.page.ShineWishPage;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.databinding.MembershipBinding;
*/

public final class ShineWishCollector implements FlowCollector {
    public final int kind;
    public final ShineWishPage page;

    public ShineWishCollector(ShineWishPage shineWishPage, int n) {
        this.kind = n;
        this.page = shineWishPage;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                int n = ((Number) object).intValue();
                ShineWishPage shineWishPage = this.page;
                // Stored before the view check, so the page keeps the latest position even while
                // it has no view.
                shineWishPage.position = n;
                if (shineWishPage.getView() != null) {
                    MembershipBinding binding = shineWishPage.getBinding();
                    String text = String.valueOf(shineWishPage.position);
                    ((MaterialTextView) binding.positionText).setText(text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int n = ((Number) object).intValue();
                ShineWishPage shineWishPage = this.page;
                if (shineWishPage.getView() != null) {
                    ((MaterialTextView) shineWishPage.getBinding().wishCountView).setText(String.valueOf(n));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int n = ((Number) object).intValue();
                ShineWishPage shineWishPage = this.page;
                if (shineWishPage.getView() != null) {
                    ((MaterialTextView) shineWishPage.getBinding().sunFromHabitsView).setText(String.valueOf(n));
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) object;
                ShineWishPage shineWishPage = this.page;
                // The adapter is built before the view check and is discarded if the view is gone;
                // its two handlers use kinds 0 and 1.
                HabitWishTaskAdapter habitWishTaskAdapter = new HabitWishTaskAdapter(list, new WishActionHandler(shineWishPage, 0), new WishActionHandler(shineWishPage, 1));
                if (shineWishPage.getView() != null) {
                    ((RecyclerView) shineWishPage.getBinding().wishList).setAdapter(habitWishTaskAdapter);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
