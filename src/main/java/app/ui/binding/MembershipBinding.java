/*
 * Gathers the membership page's views into one object. bind looks up each required child by id,
 * fails on the first one absent, and hands them with the root to the constructor, which stores
 * them unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.prilevex.international.shineday.R;

/** View binding of fragment_membership (MembershipPage): the lifetime card and its price, the upgrade button, the member labels and the progress indicator. */
public final class MembershipBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final MaterialCardView advanceCard;
    public final MaterialTextView priceText;
    public final MaterialButton upgradeButton;
    public final LinearLayoutCompat membershipLayout;
    public final MaterialTextView lifetimeText;
    public final MaterialTextView yearlyText;
    public final CircularProgressIndicator progressIndicator;

    public MembershipBinding(ConstraintLayout root, MaterialToolbar toolbar, MaterialCardView advanceCard, MaterialTextView priceText, MaterialButton upgradeButton, LinearLayoutCompat membershipLayout, MaterialTextView lifetimeText, MaterialTextView yearlyText, CircularProgressIndicator progressIndicator) {
        this.root = root;
        this.toolbar = toolbar;
        this.advanceCard = advanceCard;
        this.priceText = priceText;
        this.upgradeButton = upgradeButton;
        this.membershipLayout = membershipLayout;
        this.lifetimeText = lifetimeText;
        this.yearlyText = yearlyText;
        this.progressIndicator = progressIndicator;
    }

    public static MembershipBinding bind(View view) {
        // The id order is the contract with the casts below: ids[0] becomes the toolbar and ids[7]
        // the progress indicator. Reordering one side without the other gives a ClassCastException
        // or a wrong view.
        int[] ids = {R.id.toolbar, R.id.advance_card, R.id.price_text, R.id.upgrade_button, R.id.membership_layout, R.id.lifetime_text, R.id.yearly_text, R.id.progress_indicator};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // Stops at the first absent id and names its resource, so a layout missing, for
                // example, the price text fails here rather than later on a null field.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root itself is cast to ConstraintLayout, so the bound layout's top view must be one.
        return new MembershipBinding((ConstraintLayout) view, (MaterialToolbar) views[0], (MaterialCardView) views[1], (MaterialTextView) views[2], (MaterialButton) views[3], (LinearLayoutCompat) views[4], (MaterialTextView) views[5], (MaterialTextView) views[6], (CircularProgressIndicator) views[7]);
    }
}
