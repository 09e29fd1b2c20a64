/*
 * Collects values from the flows of a DataBackupPage and applies them to its view binding, with
 * kind choosing the flow. Kind 0 copies a Boolean onto the backup switch. Any other kind takes a
 * LocalUser and attaches new listeners that capture that user to the switch and to both list
 * items.
 */
package app.ui.handlers;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilevex.international.shineday.model.entity.LocalUser;
import com.prilevex.international.shineday.ui.page.DataBackupPage;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.adapter.CheckedChangeListener;
import app.view.DataBackupPageBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DataBackupPageObserver implements FlowCollector {
   public final DataBackupPage page;
   // Selects which flow of the page this collector handles
   public final int kind;

   public DataBackupPageObserver(DataBackupPage page, int kind) {
      this.kind = kind;
      this.page = page;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      Object result;
      switch(this.kind) {
         case 0:
            // Unboxing throws if the flow emits null or a value that is not a Boolean.
            boolean checked = ((Boolean)value).booleanValue();
            ((MaterialSwitch)this.page.getBinding().backupSwitch).setChecked(checked);
            result = Unit.INSTANCE;
            return result;
         default:
            final LocalUser localUser = (LocalUser)value;
            DataBackupPageBinding binding = this.page.getBinding();
            // The listeners are rebuilt on every emission, so they always hold the latest
            // LocalUser, and each setter replaces the previous listener rather than adding
            // another.
            CheckedChangeListener checkedListener = new CheckedChangeListener(1, localUser, this.page);
            ((MaterialSwitch)binding.backupSwitch).setOnCheckedChangeListener(checkedListener);
            binding = this.page.getBinding();
            // The last argument selects the action: 0 for the first item and 1 for the second.
            DataBackupClickListener clickListener = new DataBackupClickListener(localUser, this.page,0);
            ((LinearLayoutCompat)binding.firstItem).setOnClickListener(clickListener);
            binding = this.page.getBinding();
            clickListener = new DataBackupClickListener(localUser, this.page,1);
            ((LinearLayoutCompat)binding.secondItem).setOnClickListener(clickListener);
            result = Unit.INSTANCE;
            return result;
      }
   }
}
