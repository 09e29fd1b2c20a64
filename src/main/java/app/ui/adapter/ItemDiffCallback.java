/*
 * Tells RecyclerView's DiffUtil which old and new entries are the same row and whether a row must
 * be redrawn. With kind 0, entries are MyCardsPageItemInfo: they are matched by card id and
 * compared whole with equals. Otherwise entries are Listable: they are matched by type code, then
 * by Habit id for type 0 or Period id for type 1. Any other type code never matches, so such
 * entries count as removed and inserted.
 */
package app.ui.adapter;

import com.prilevex.international.shineday.model.entity.Habit;
import com.prilevex.international.shineday.model.entity.Listable;
import com.prilevex.international.shineday.model.entity.Period;
import com.prilevex.international.shineday.model.vo.MyCardsPageItemInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import v0.b_2;
*/

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // 0: card page items, otherwise habits and periods.
    public final int kind;

    /**
     * The kind fixes the casts both methods make, so the callback must only be given lists of that
     * kind.
     */
    public ItemDiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        String str;
        String str2;
        switch (this.kind) {
            case 0:
                // Any field difference that equals detects marks the card row for rebinding.
                return ((MyCardsPageItemInfo) obj).equals((MyCardsPageItemInfo) obj2);
            default:
                Listable listable = (Listable) obj;
                Listable listable2 = (Listable) obj2;
                // A reload brings new objects (with the shown day's records): their rows are bound
                // again, so each row's click handler holds the item the list shows.
                if (listable != listable2) {
                    return false;
                }
                // Past the reference check both arguments are one object, so this yields true for
                // types 0 and 1 and false for any other type.
                if (listable.type() == listable2.type()) {
                    if (listable.type() == 0) {
                        str = ((Habit) listable).getId();
                        str2 = ((Habit) listable2).getId();
                    } else if (listable.type() != 1) {
                        return false;
                    } else {
                        str = ((Period) listable).getId();
                        str2 = ((Period) listable2).getId();
                    }
                    return Intrinsics.areEqual(str, str2);
                }
                return false;
        }
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        String str;
        String str2;
        switch (this.kind) {
            case 0:
                MyCardsPageItemInfo myCardsPageItemInfo = (MyCardsPageItemInfo) obj;
                MyCardsPageItemInfo myCardsPageItemInfo2 = (MyCardsPageItemInfo) obj2;
                // Cards with the same id are one row even if other fields differ;
                // Intrinsics.areEqual treats two null ids as equal.
                return Intrinsics.areEqual(myCardsPageItemInfo.getCard().getId(), myCardsPageItemInfo2.getCard().getId());
            default:
                Listable listable = (Listable) obj;
                Listable listable2 = (Listable) obj2;
                // A Habit and a Period with the same id string differ in type, so they are
                // different rows.
                if (listable.type() == listable2.type()) {
                    if (listable.type() == 0) {
                        str = ((Habit) listable).getId();
                        str2 = ((Habit) listable2).getId();
                    } else if (listable.type() != 1) {
                        return false;
                    } else {
                        str = ((Period) listable).getId();
                        str2 = ((Period) listable2).getId();
                    }
                    return Intrinsics.areEqual(str, str2);
                }
                return false;
        }
    }
}
