/*
 * Shows card items through a ListAdapter, which works out list changes with ItemDiffCallback and
 * supplies rows through getItem. Binding loads the card image with Coil, fills in the check-days
 * text, the sun value and the card date, and sets a click listener that holds this adapter and the
 * item. Creation inflates the card layout and checks eight child IDs, keeping four of the views in
 * the binding. If any of the eight is missing it throws a NullPointerException that names the
 * first one not found.
 */
package app.ui.adapter;

/* Shrunk library names; the code below uses the real classes instead:
import app.billing.RequestState;
import b7.i_2;
import v0.l0_2;
*/
import android.util.Log;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.databinding.MyCardsCardBinding;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;


import app.ui.feedback.RoutingClickListener;

import app.ui.handlers.MyCardsPageLambda;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;



public final class MyCardsAdapter extends ListAdapter {
    /**
     * The callback is stored here, and the row listener is built with this adapter rather than
     * with the function itself.
     */
    public final Function1 onCardClick;

    public MyCardsAdapter(MyCardsPageLambda onCardClick) {
        // ListAdapter holds the submitted list and finds changes with this callback, so the
        // adapter keeps no list field of its own.
        super(new ItemDiffCallback(0));
        this.onCardClick = onCardClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardHolder cardHolder = (CardHolder) viewHolder;
        // getItem reads from the list most recently submitted to the ListAdapter.
        MyCardsPageItemInfo myCardsPageItemInfo = (MyCardsPageItemInfo) getItem(position);
        // Throws if the list holds a null at this position.
        Intrinsics.checkNotNullExpressionValue(myCardsPageItemInfo, "data");
        // Writes a debug log entry on every bind, including rebinds while scrolling.
        Log.d("MyCardsCardAdapter", "card url: " + myCardsPageItemInfo.getCard().getUrl());
        MyCardsCardBinding binding = cardHolder.binding;
        ShapeableImageView shapeableImageView = (ShapeableImageView) binding.cardImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.cardImage");
        ShapeableImageView shapeableImageView2 = shapeableImageView;
        // The image loads asynchronously, and each bind queues a new request for the recycled
        // view.
        ImageLoader imageLoader = Coil.imageLoader(shapeableImageView2.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(shapeableImageView2.getContext());
        imageRequestBuilder.data(myCardsPageItemInfo.getCard().getUrl());
        imageRequestBuilder.target(shapeableImageView2);
        imageLoader.enqueue(imageRequestBuilder.build());
        // The check-days value is the single format argument of the check_days string.
        String string = cardHolder.context.getString(R.string.check_days, new Object[]{myCardsPageItemInfo.getCheckDays()});
        ((MaterialTextView) binding.itemDesc).setText(string);
        // String.valueOf gives the value's default text, so 120 shows as "120".
        String valueOf = String.valueOf(myCardsPageItemInfo.getSun());
        ((MaterialTextView) binding.rate).setText(valueOf);
        // The card date is formatted with the holder's own formatter.
        String format = myCardsPageItemInfo.getCard().getCardDate().format(cardHolder.formatter);
        ((MaterialTextView) binding.cardCount).setText(format);
        // The listener is replaced on every bind, so it always holds the item currently shown in
        // the row.
        cardHolder.itemView.setOnClickListener(new RoutingClickListener(9, this, myCardsPageItemInfo));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_cards_card, viewGroup, false);
        // missingId moves forward before each lookup, so the exception names the first child that
        // is not found.
        int missingId = R.id.card_count;
        MaterialTextView findViewById = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.card_count);
        if (findViewById != null) {
            missingId = R.id.card_image;
            ShapeableImageView findViewById2 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.card_image);
            if (findViewById2 != null) {
                missingId = R.id.img;
                // img, img2, itemTitle and view are only checked for presence and are not kept in
                // the binding.
                if (ViewBindings.findChildViewById(view, R.id.img) != null) {
                    missingId = R.id.img2;
                    if (ViewBindings.findChildViewById(view, R.id.img2) != null) {
                        missingId = R.id.itemDesc;
                        MaterialTextView findViewById3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.itemDesc);
                        if (findViewById3 != null) {
                            missingId = R.id.itemTitle;
                            if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.itemTitle)) != null) {
                                missingId = R.id.rate;
                                MaterialTextView findViewById4 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.rate);
                                if (findViewById4 != null) {
                                    missingId = R.id.view;
                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, R.id.view)) != null) {
                                        // The root view is cast to MaterialCardView, so the
                                        // layout's root must be a card view.
                                        MyCardsCardBinding binding = new MyCardsCardBinding((MaterialCardView) view, findViewById, findViewById2, findViewById3, findViewById4);
                                        return new CardHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returns null; the message gives that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
