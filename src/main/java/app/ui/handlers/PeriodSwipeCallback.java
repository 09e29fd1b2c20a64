/*
 * Drives drag and swipe on the period list. Movement flags are chosen per item from page.dataList,
 * a drag swaps entries in that list, and a swipe removes the entry and launches its deletion. The
 * page's dataList must stay in the adapter's order, because adapter positions index straight into
 * it.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MultiTypeAdapter2;

import com.prilevex.international.shineday.model.vo.PeriodListItemInfo;
import com.prilevex.international.shineday.ui.page.PeriodListPage;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;
import com.prilevex.international.shineday.viewmodel.PeriodListViewModel;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PeriodSwipeCallback extends ItemTouchHelper.Callback {
   public final MultiTypeAdapter2 adapter;
   public final PeriodListPage page;

   public PeriodSwipeCallback(PeriodListPage page, MultiTypeAdapter2 adapter) {
      this.page = page;
      this.adapter = adapter;
   }

   @Override
   public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      String periodId = ((PeriodListItemInfo)this.page.dataList.get(viewHolder.getAdapterPosition())).getId();
      int swipeFlags;
      // ItemTouchHelper packs 8 bits per state (idle, swipe, drag). swipeFlags 4 (LEFT) gives
      // 0x400 | 0x7 | 0x30000 = 0x30407, while the anytime period gives 0x30003, keeping drag
      // UP|DOWN with swiping off.
      if (Intrinsics.areEqual(periodId, "ANYTIME_PERIOD_ID")) {
         swipeFlags = 0;
      } else {
         swipeFlags = 4;
      }

      // drag up/down always; swipe left except for the anytime period
      return swipeFlags << 8 | (swipeFlags | 3) | 0x30000;
   }

   // Drag: the item moves in dataList too, and the new order is saved when the page pauses.
   @Override
   public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
      int fromPosition = from.getAdapterPosition();
      int toPosition = to.getAdapterPosition();
      Collections.swap(this.page.dataList, fromPosition, toPosition);
      this.adapter.notifyItemMoved(fromPosition, toPosition);
      // Marks the list as reordered; the swap itself is not persisted here.
      this.page.dataChanged = true;
      return true;
   }

   // Swipe left: the period leaves the list and the table; its habits move to the anytime period.
   @Override
   public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      int position = viewHolder.getAdapterPosition();
      // The item is removed before notifyItemRemoved so the adapter and dataList agree when rows
      // rebind. Its id is captured for the coroutine.
      PeriodListItemInfo item = (PeriodListItemInfo)this.page.dataList.remove(position);
      this.adapter.notifyItemRemoved(position);
      PeriodListViewModel viewModel = this.page.getViewModel();
      // The deletion runs in viewModelScope, so it is tied to the view model's lifetime rather
      // than the view's. The direction argument is not used.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, c) -> PeriodSwipeDeleteKt.deleteSwipedPeriod(viewModel, item.getId(), c));
   }
}
