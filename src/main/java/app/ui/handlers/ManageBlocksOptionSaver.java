/*
 * Handles a change to one setting option at a list position. It saves the option through the
 * page's view model, then asks the adapter held in the shared holder to redraw that single row.
 * The three id branches run the same steps.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SettingOptionAdapter;

import com.prilevex.international.shineday.model.vo.SettingOption;
import com.prilevex.international.shineday.ui.page.ManageBlocksPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ManageBlocksOptionSaver extends Lambda implements Function2 {
   public final int id;
   public final ManageBlocksPage page;
   public final Ref.ObjectRef adapterHolder;

   public ManageBlocksOptionSaver(int id, Ref.ObjectRef adapterHolder, ManageBlocksPage page) {
      super(2);
      this.id = id;
      this.page = page;
      this.adapterHolder = adapterHolder;
   }

   @Override
   public final Object invoke(Object positionArg, Object optionArg) {
      int id = this.id;
      ManageBlocksPage page = this.page;
      Ref.ObjectRef adapterHolder = this.adapterHolder;
      // The position arrives boxed as an Object. A non-Number argument fails here with
      // ClassCastException before anything is saved.
      int position = ((Number)positionArg).intValue();
      SettingOption option = (SettingOption)optionArg;
      RecyclerView.Adapter adapter;
      switch (id) {
         case 0:
            // A null option throws before saveOption, so nothing is stored and no row is redrawn.
            Intrinsics.checkNotNullParameter(option, "settingOption");
            ManageBlocksPage.getViewModel(page).saveOption(option);
            adapter = (SettingOptionAdapter)adapterHolder.element;
            // The holder stays empty until ManageBlocksListCollector first sets an adapter. Until
            // then the option is still saved, but no row is refreshed.
            if (adapter != null) {
               adapter.notifyItemChanged(position);
            }

            return Unit.INSTANCE;
         case 1:
            Intrinsics.checkNotNullParameter(option, "settingOption");
            ManageBlocksPage.getViewModel(page).saveOption(option);
            adapter = (SettingOptionAdapter)adapterHolder.element;
            if (adapter != null) {
               adapter.notifyItemChanged(position);
            }

            return Unit.INSTANCE;
         default:
            Intrinsics.checkNotNullParameter(option, "settingOption");
            ManageBlocksPage.getViewModel(page).saveOption(option);
            adapter = (SettingOptionAdapter)adapterHolder.element;
            if (adapter != null) {
               adapter.notifyItemChanged(position);
            }

            return Unit.INSTANCE;
      }
   }
}
