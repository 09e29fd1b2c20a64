package app.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.billing.RequestState;

import app.ui.feedback.RoutingClickListener;

import app.ui.handlers.MyCardsPageLambda;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import b7.i_2;

import v0.l0_2;

/**
 * Card list adapter. The bind step reads the holder's binding slots in the order the create step
 * fills them.
 */
public final class MyCardsAdapter extends v0.I_2 {
    public final a7.l_2 onCardClick;

    public MyCardsAdapter(MyCardsPageLambda onCardClick) {
        super(new ItemDiffCallback(0));
        this.onCardClick = onCardClick;
    }

    @Override
    public final void f(l0_2 viewHolder, int position) {
        CardHolder cardHolder = (CardHolder) viewHolder;
        MyCardsPageItemInfo myCardsPageItemInfo = (MyCardsPageItemInfo) d.f.get(position);
        i_2.e(myCardsPageItemInfo, "data");
        Log.d("MyCardsCardAdapter", "card url: " + myCardsPageItemInfo.getCard().getUrl());
        RequestState binding = cardHolder.binding;
        ShapeableImageView shapeableImageView = (ShapeableImageView) binding.secondView;
        i_2.e(shapeableImageView, "binding.cardImage");
        ShapeableImageView shapeableImageView2 = shapeableImageView;
        b1.j_2 imageLoader = b1.a_2.a(shapeableImageView2.getContext());
        k1.f_2 imageRequestBuilder = new k1.f_2(shapeableImageView2.getContext());
        imageRequestBuilder.c = myCardsPageItemInfo.getCard().getUrl();
        imageRequestBuilder.b(shapeableImageView2);
        imageLoader.b(imageRequestBuilder.a());
        String string = cardHolder.context.getString(R.string.check_days, new Object[]{myCardsPageItemInfo.getCheckDays()});
        ((MaterialTextView) binding.thirdView).setText(string);
        String valueOf = String.valueOf(myCardsPageItemInfo.getSun());
        ((MaterialTextView) binding.fourthView).setText(valueOf);
        String format = myCardsPageItemInfo.getCard().getCardDate().format(cardHolder.formatter);
        ((MaterialTextView) binding.firstView).setText(format);
        // Listener is rebuilt on each bind so a recycled view routes clicks to the item it now
        // shows.
        cardHolder.a.setOnClickListener(new RoutingClickListener(9, this, myCardsPageItemInfo));
    }

    @Override
    public final l0_2 h(ViewGroup viewGroup, int viewType) {
        i_2.f(viewGroup, "parent");
        View view = E.a_2.j(viewGroup, R.layout.my_cards_card, viewGroup, false);
        int missingId = R.id.card_count;
        MaterialTextView findViewById = (MaterialTextView) W0.e.j(view, R.id.card_count);
        if (findViewById != null) {
            missingId = R.id.card_image;
            ShapeableImageView findViewById2 = (ShapeableImageView) W0.e.j(view, R.id.card_image);
            if (findViewById2 != null) {
                missingId = R.id.img;
                // img, img2, itemTitle and view are only required to exist; the binding does not
                // keep them.
                if (W0.e.j(view, R.id.img) != null) {
                    missingId = R.id.img2;
                    if (W0.e.j(view, R.id.img2) != null) {
                        missingId = R.id.itemDesc;
                        MaterialTextView findViewById3 = (MaterialTextView) W0.e.j(view, R.id.itemDesc);
                        if (findViewById3 != null) {
                            missingId = R.id.itemTitle;
                            if (((MaterialTextView) W0.e.j(view, R.id.itemTitle)) != null) {
                                missingId = R.id.rate;
                                MaterialTextView findViewById4 = (MaterialTextView) W0.e.j(view, R.id.rate);
                                if (findViewById4 != null) {
                                    missingId = R.id.view;
                                    if (((MaterialTextView) W0.e.j(view, R.id.view)) != null) {
                                        // Slot order used by bind: card_count gets the date text,
                                        // card_image the picture, itemDesc the check-days text,
                                        // rate the sun count.
                                        RequestState binding = new RequestState((MaterialCardView) view, findViewById, findViewById2, findViewById3, findViewById4, 5);
                                        return new CardHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; fails here rather than returning a half-built
        // holder.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
