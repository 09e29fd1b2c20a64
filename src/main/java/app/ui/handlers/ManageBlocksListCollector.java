/*
 * Collects lists of setting options for one of three lists on the page. Each emission builds a new
 * SettingOptionAdapter and sets it on the RecyclerView picked by id. The adapterHolder is shared
 * with the ManageBlocksOptionSaver given to that adapter, so the saver can refresh whichever
 * adapter is current.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.PeriodDao2;
import app.ui.adapter.SettingOptionAdapter;

import com.prilevex.international.shineday.ui.page.ManageBlocksPage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class ManageBlocksListCollector implements FlowCollector {
   /**
    * 0 selects recyclerView1 and 1 selects recyclerView2. Any other value selects recyclerView3,
    * with saver id 2.
    */
   public final int id;
   public final Ref.ObjectRef adapterHolder;
   public final ManageBlocksPage page;

   public ManageBlocksListCollector(int id, Ref.ObjectRef adapterHolder, ManageBlocksPage page) {
      this.id = id;
      this.adapterHolder = adapterHolder;
      this.page = page;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int id = this.id;
      Ref.ObjectRef adapterHolder = this.adapterHolder;
      ManageBlocksPage page = this.page;
      List options = (List)value;
      ManageBlocksOptionSaver saver;
      RecyclerView recyclerView;
      RecyclerView.Adapter adapter;
      switch (id) {
         case 0:
            saver = new ManageBlocksOptionSaver(0, adapterHolder, page);
            // Storing the adapter in the shared holder lets every saver built with this holder,
            // from this or an earlier emission, reach the adapter now on screen.
            adapterHolder.element = new SettingOptionAdapter(options, saver);
            recyclerView = (RecyclerView)((PeriodDao2)page.getBinding()).recyclerView1;
            adapter = (RecyclerView.Adapter)adapterHolder.element;
            // Replacing the adapter rebinds the whole list on each emission, with no diffing of
            // old and new options.
            recyclerView.setAdapter(adapter);
            return Unit.INSTANCE;
         case 1:
            saver = new ManageBlocksOptionSaver(1, adapterHolder, page);
            adapterHolder.element = new SettingOptionAdapter(options, saver);
            recyclerView = (RecyclerView)((PeriodDao2)page.getBinding()).recyclerView2;
            adapter = (RecyclerView.Adapter)adapterHolder.element;
            recyclerView.setAdapter(adapter);
            return Unit.INSTANCE;
         default:
            saver = new ManageBlocksOptionSaver(2, adapterHolder, page);
            adapterHolder.element = new SettingOptionAdapter(options, saver);
            recyclerView = (RecyclerView)((PeriodDao2)page.getBinding()).recyclerView3;
            adapter = (RecyclerView.Adapter)adapterHolder.element;
            recyclerView.setAdapter(adapter);
            return Unit.INSTANCE;
      }
   }
}
