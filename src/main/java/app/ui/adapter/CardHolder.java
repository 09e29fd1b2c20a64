package app.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.time.format.DateTimeFormatter;

import app.databinding.MyCardsCardBinding;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import app.billing.RequestState;
*/

/**
 * The root card view becomes the item view. The context and a year-month-day formatter are kept
 * per holder for binding.
 */
public final class CardHolder extends RecyclerView.ViewHolder {
    public final MyCardsCardBinding binding;
    public final Context context;
    public final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public CardHolder(MyCardsCardBinding requestState) {
        super(requestState.root);
        this.binding = requestState;
        this.context = requestState.root.getContext();
    }
}
