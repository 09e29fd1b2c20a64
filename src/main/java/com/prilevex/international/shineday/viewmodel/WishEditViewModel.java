/*
 * Takes the wish to edit from the saved state, or builds a blank one with fixed constructor
 * arguments when none was passed.
 */
package com.prilevex.international.shineday.viewmodel;

import app.dao.CardDao;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.prilevex.international.shineday.model.entity.Wish;

public final class WishEditViewModel extends ViewModel {
    public final boolean isEditing;
    public final CardDao wishRepository;

    public Wish wish;

    public WishEditViewModel(CardDao wishRepository, SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(wishRepository, "wishRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.wishRepository = wishRepository;
        Wish wish2 = (Wish) state.get("wish");
        // Decided before the fallback, so it is true only when a wish was actually passed.
        this.isEditing = wish2 != null;
        wish = wish2 == null ? new Wish(null, "", 0, 1, null) : wish2;
    }
}
