/*
 * Collects one of four flows for CardPage; kind decides which value type arrives and which views
 * it updates. Kind 0 receives a Card, sets the status text, icon and tint, and wires the check-in
 * button to a CardPageClickListener whose mode follows the card's received state. Kinds 1 and 2
 * receive CardInfo: kind 1 attaches a routing listener to the action button, and kind 2 shows the
 * card's words and loads its image with Coil. Any other kind receives CardCheckInfo, stores it on
 * the page and fills in the counters. Every branch returns Unit.INSTANCE without suspending.
 */
package app.ui.handlers;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Log;

import app.ui.feedback.RoutingClickListener;
import app.ui.image.ImageResultListener;
import app.view.CardPageBinding;
import com.prilevex.international.shineday.model.entity.Card;
import com.prilevex.international.shineday.model.vo.CardCheckInfo;
import com.prilevex.international.shineday.model.vo.CardInfo;
import com.prilevex.international.shineday.ui.page.CardPage;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.core.content.ContextCompat;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class CardPageBinder implements FlowCollector {
    /**
     * Fixed per instance, so each collector handles exactly one flow and its value type.
     */
    public final int kind;
    public final CardPage page;

    public CardPageBinder(CardPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Card card = (Card) value;
                if (card != null) {
                    boolean received = card.isReceived();
                    CardPage cardPage = this.page;
                    CardPageBinding binding;
                    CardPageClickListener listener;
                    // A received card gets listener mode 0, which resets the card and leaves the
                    // page. An unreceived card gets mode 1, which records a check-in. The same
                    // button therefore does opposite things depending on the card's state.
                    if (received) {
                        cardPage.getBinding().statusText.setText(2131886240);
                        cardPage.getBinding().statusText.setTextColor(-65536);
                        cardPage.getBinding().statusIcon.setImageResource(2131165450);
                        cardPage.getBinding().statusIcon.setImageTintList(ColorStateList.valueOf(-65536));
                        // applyNotes receives the notes even when they are empty. The text view is
                        // overwritten only for non-empty notes, so empty notes keep whatever text
                        // the view already shows.
                        CardPage.applyNotes(cardPage, card.getNotes());
                        if (!TextUtils.isEmpty(card.getNotes())) {
                            cardPage.getBinding().notesText.setText(card.getNotes());
                        }
                        binding = cardPage.getBinding();
                        listener = new CardPageClickListener(cardPage, card, 0);
                    } else {
                        // Resolved through requireContext, which throws if the page is not
                        // attached when the value arrives.
                        int color = ContextCompat.getColor(cardPage.requireContext(), 2131034274);
                        cardPage.getBinding().statusText.setText(2131886531);
                        cardPage.getBinding().statusText.setTextColor(color);
                        cardPage.getBinding().statusIcon.setImageResource(2131165469);
                        cardPage.getBinding().statusIcon.setImageTintList(ColorStateList.valueOf(color));
                        binding = cardPage.getBinding();
                        listener = new CardPageClickListener(cardPage, card, 1);
                    }
                    // Runs after either branch, so every emission replaces the button's listener
                    // and drops the one bound to an earlier card.
                    binding.checkInButton.setOnClickListener(listener);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CardInfo info = (CardInfo) value;
                if (info != null) {
                    CardPage cardPage = this.page;
                    CardPageBinding binding = cardPage.getBinding();
                    // The listener holds the page and this CardInfo, so each emission binds the
                    // button to the newest info.
                    RoutingClickListener listener = new RoutingClickListener(17, cardPage, info);
                    binding.actionButton.setOnClickListener(listener);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CardInfo info = (CardInfo) value;
                // Logged before the null check, so null emissions still appear in the log.
                Log.d("CardPage", "card info: " + info);
                if (info != null) {
                    CardPage cardPage = this.page;
                    cardPage.getBinding().wordsText.setText(info.getWords());
                    ShapeableImageView cardImage = cardPage.getBinding().cardImage;
                    String url = info.getUrl();
                    ImageLoader imageLoader = Coil.imageLoader(cardImage.getContext());
                    ImageRequest.Builder request = new ImageRequest.Builder(cardImage.getContext());
                    request.data(url);
                    request.target(cardImage);
                    // Only remote images get a load listener; cached files load without one
                    if (StringsKt.startsWith(info.getUrl(), "http", false)) {
                        request.listener(new ImageResultListener(cardPage, 1));
                    } else {
                        Log.d("CardPage", "renderCardViews: load card from cache file");
                    }
                    // Hidden before the request is enqueued, so the spinner disappears at once
                    // rather than when the image finishes loading.
                    cardPage.getBinding().loadingIndicator.hide();
                    // enqueue returns immediately; Coil loads the image in the background and
                    // places it into cardImage when the request completes.
                    imageLoader.enqueue(request.build());
                }
                return Unit.INSTANCE;
            }
            default: {
                CardCheckInfo info = (CardCheckInfo) value;
                CardPage cardPage = this.page;
                // Stored on the page before the views are filled, so the page keeps the latest
                // check stats alongside what it displays.
                cardPage.checkInfo = info;
                // The check days are formatted through a string resource with one argument. The
                // habit and sun counts are shown as plain numbers.
                cardPage.getBinding().checkDaysText.setText(cardPage.getString(2131886467, new Object[]{info.getCheckDays()}));
                cardPage.getBinding().checkHabitsText.setText(String.valueOf(info.getCheckHabits()));
                cardPage.getBinding().sunText.setText(String.valueOf(info.getSun()));
                return Unit.INSTANCE;
            }
        }
    }
}
