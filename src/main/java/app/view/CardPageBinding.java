/*
 * Holds the card page layout's views. The constructor takes nineteen views, and five more fields
 * are second names for four of them: notesText and subText are remarkText, contentText is
 * wordsText, cardContainer is content, and loadingIndicator is progressIndicator. Because an alias
 * and its positional name are the same object, a change made through either one shows in the same
 * view. Every field is final and is set once in the constructor.
 */
package app.view;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** View binding of fragment_card (CardPage). */
public final class CardPageBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView cardImage;
    public final MaterialTextView wordsText;
    public final NestedScrollView content;
    public final MaterialTextView dayText;
    public final MaterialTextView yearMonthText;
    public final View remarkDivider;
    public final ConstraintLayout checkInButton;
    public final ConstraintLayout actionButton;
    public final MaterialTextView weekdayText;
    public final CircularProgressIndicator progressIndicator;
    public final ConstraintLayout actionLayout;
    /**
     * remark is the editable note field (TextInputEditText); remarkText is a different view, a
     * MaterialTextView, so text typed here is not what the note text shows.
     */
    public final TextInputEditText remark;
    public final MaterialTextView remarkText;
    public final ShapeableImageView statusIcon;
    public final MaterialTextView statusText;
    public final MaterialTextView checkHabitsText;
    public final MaterialTextView checkDaysText;
    public final MaterialTextView sunText;
    /** remarkText and progressIndicator as CardPageBinder names them. */
    public final MaterialTextView notesText;
    public final CircularProgressIndicator loadingIndicator;
    /** content, wordsText and remarkText as the card's save action (RoutingClickListener kind 17) names them. */
    public final NestedScrollView cardContainer;
    public final MaterialTextView contentText;
    public final MaterialTextView subText;

    /**
     * The arguments are positional and nine of them are MaterialTextViews, so swapping two of them
     * still compiles but binds the wrong views.
     */
    public CardPageBinding(ConstraintLayout root, ShapeableImageView cardImage, MaterialTextView wordsText, NestedScrollView content, MaterialTextView dayText, MaterialTextView yearMonthText, View remarkDivider, ConstraintLayout checkInButton, ConstraintLayout actionButton, MaterialTextView weekdayText, CircularProgressIndicator progressIndicator, ConstraintLayout actionLayout, TextInputEditText remark, MaterialTextView remarkText, ShapeableImageView statusIcon, MaterialTextView statusText, MaterialTextView checkHabitsText, MaterialTextView checkDaysText, MaterialTextView sunText) {
        this.root = root;
        this.cardImage = cardImage;
        this.wordsText = wordsText;
        this.content = content;
        this.dayText = dayText;
        this.yearMonthText = yearMonthText;
        this.remarkDivider = remarkDivider;
        this.checkInButton = checkInButton;
        this.actionButton = actionButton;
        this.weekdayText = weekdayText;
        this.progressIndicator = progressIndicator;
        this.actionLayout = actionLayout;
        this.remark = remark;
        this.remarkText = remarkText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.checkHabitsText = checkHabitsText;
        this.checkDaysText = checkDaysText;
        this.sunText = sunText;
        // notesText and subText both take remarkText. Text set through one name replaces whatever
        // was set through the other, because CardPageBinder and the save action write into the
        // same view.
        this.notesText = remarkText;
        this.loadingIndicator = progressIndicator;
        // cardContainer is the NestedScrollView content, not root, so anything measured or drawn
        // through it covers only the scrolled content.
        this.cardContainer = content;
        this.contentText = wordsText;
        this.subText = remarkText;
    }
}
