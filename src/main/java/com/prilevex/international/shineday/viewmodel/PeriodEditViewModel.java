/*
 * Works out from the saved navigation state whether a period is being edited or created, and
 * derives the title resource id from that.
 */
package com.prilevex.international.shineday.viewmodel;

import app.dao.DaoHolder;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.prilevex.international.shineday.model.vo.PeriodListItemInfo;

public final class PeriodEditViewModel extends ViewModel {
    public final DaoHolder periodRepository;
    public final int titleResId;

    public final boolean isEditing;
    /** isEditing and titleResId again, under the names PeriodEditPage reads. */
    public final boolean isEdit;
    public final int title;

    public final PeriodListItemInfo periodInfo;

    public PeriodEditViewModel(DaoHolder periodRepository, SavedStateHandle state) {
        Intrinsics.checkNotNullParameter(periodRepository, "periodRepository");
        Intrinsics.checkNotNullParameter(state, "state");
        this.periodRepository = periodRepository;
        // Reads the "periodInfo" entry, and a missing entry gives null, which marks the create
        // case; a value of another type fails the cast.
        this.periodInfo = (PeriodListItemInfo) state.get("periodInfo");
        this.isEditing = this.periodInfo != null;
        // One fixed string resource id when editing and the other when creating; isEdit and title
        // below copy these two results.
        this.titleResId = this.isEditing ? 2131886251 : 2131886474;
        this.isEdit = this.isEditing;
        this.title = this.titleResId;
    }
}
