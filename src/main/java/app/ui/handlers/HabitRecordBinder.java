/*
 * Collects Record values for one habit entry on the habit detail page. On each value it repaints a
 * GradientDrawable and rebinds the record view's click listener. The drawable and binding are
 * handed in by the caller, so a color set here stays until a later emission changes it.
 */
package app.ui.handlers;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import app.ui.adapter.ClickHandler;
import app.viewmodel.jobs.HabitDetailObserver;
import calendar.RecordEntry;
import lanvonix.LanvoNixBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.prilevex.international.shineday.model.entity.Record;
import com.prilevex.international.shineday.ui.page.HabitDetailPage;
import com.prilevex.international.shineday.viewmodel.HabitDetailViewModel;

public final class HabitRecordBinder implements FlowCollector {
   public final RecordEntry habit;
   public final HabitDetailPage page;
   public final LanvoNixBinding binding;
   /**
    * Color used when the record's checked state is 0.
    */
   public final int defaultColor;
   public final GradientDrawable drawable;

   public HabitRecordBinder(HabitDetailPage page, RecordEntry habit, GradientDrawable drawable, int defaultColor, LanvoNixBinding binding) {
      this.page = page;
      this.habit = habit;
      this.drawable = drawable;
      this.defaultColor = defaultColor;
      this.binding = binding;
   }

   @Override
   public final Object emit(final Object value, final Continuation continuation) {
      Record record = (Record)value;
      HabitDetailPage page = this.page;
      HabitDetailViewModel viewModel = page.getViewModel();
      l7.y_2.s(ViewModelKt.getViewModelScope(viewModel), null, new HabitDetailObserver(viewModel, null), 3);
      RecordEntry habit = this.habit;
      Log.d("HabitDetailPage", "record of " + habit.date + ": " + record);
      GradientDrawable drawable = this.drawable;
      // A null record gets color 0, the same as checked state 1. State 0 uses the defaultColor
      // passed in, and state 2 a fixed color value.
      if (record != null) {
         // any other checked state leaves the current color
         switch (record.getCheckedState()) {
            case 0:
               drawable.setColor(this.defaultColor);
               break;
            case 1:
               drawable.setColor(0);
               break;
            case 2:
               drawable.setColor(-3355444);
               break;
            default:
               break;
         }
      } else {
         drawable.setColor(0);
      }

      ((ConstraintLayout)this.binding.recordView.root).setOnClickListener(new ClickHandler(page, record, habit, 6));
      return Unit.INSTANCE;
   }
}
