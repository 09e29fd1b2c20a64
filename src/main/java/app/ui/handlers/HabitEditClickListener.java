/*
 * Dispatches clicks on the habit edit page by the kind fixed at construction, so one class serves
 * several buttons. Kind 0 leaves the page and kind 1 opens the schedule dialog. Kinds 2 and 3 open
 * the same sketch dialog with different tip text, and kind 4 swaps the preview styling. Any other
 * value opens a time picker. Navigation goes through the NavController that getEntryState returns.
 */
package app.ui.handlers;

import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.ui.dialog.TimePicker;
import com.prilevex.international.shineday.ui.page.HabitEditPage;

import java.time.LocalDateTime;
import java.util.HashMap;

public final class HabitEditClickListener implements View.OnClickListener {
    public final int kind;
    public final HabitEditPage page;

    public HabitEditClickListener(HabitEditPage habitEditPage, int kind) {
        this.kind = kind;
        this.page = habitEditPage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HabitEditPage habitEditPage = this.page;
                // Throws if the page reference is null; the same check opens every branch.
                Intrinsics.checkNotNullParameter(habitEditPage, "this$0");
                habitEditPage.getEntryState().popBackStack();
                return;
            case 1:
                HabitEditPage habitEditPage2 = this.page;
                Intrinsics.checkNotNullParameter(habitEditPage2, "this$0");
                habitEditPage2.getEntryState().navigate(new ActionOnlyNavDirections(R.id.action_habitEditPage_to_habitScheduleConfigDialog));
                return;
            case 2:
                HabitEditPage habitEditPage3 = this.page;
                Intrinsics.checkNotNullParameter(habitEditPage3, "this$0");
                NavController p = habitEditPage3.getEntryState();
                String s = habitEditPage3.getString(R.string.select_icon_start_tips);
                // The tip text goes into a map and is then copied into a Bundle under "content",
                // the argument the sketch dialog receives. Because the key was just put, the
                // containsKey test below always passes.
                HashMap hashMap = new HashMap();
                // A null string resource is rejected with IllegalArgumentException before any
                // navigation.
                if (s == null) {
                    throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
                }
                hashMap.put("content", s);
                // Calling getClass fails with NullPointerException if the controller is null,
                // before any Bundle is built.
                p.getClass();
                Bundle bundle = new Bundle();
                if (hashMap.containsKey("content")) {
                    bundle.putString("content", (String) hashMap.get("content"));
                }
                // No NavOptions are given, so the options declared on the action apply.
                p.navigate(R.id.action_habitEditPage_to_sketchDialog, bundle, null);
                return;
            case 3:
                HabitEditPage habitEditPage4 = this.page;
                Intrinsics.checkNotNullParameter(habitEditPage4, "this$0");
                NavController p2 = habitEditPage4.getEntryState();
                // Same path as kind 2, but with the color tip text; it leads to the same dialog
                // action.
                String s2 = habitEditPage4.getString(R.string.select_color_start_tips);
                HashMap hashMap2 = new HashMap();
                if (s2 == null) {
                    throw new IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.");
                }
                hashMap2.put("content", s2);
                p2.getClass();
                Bundle bundle2 = new Bundle();
                if (hashMap2.containsKey("content")) {
                    bundle2.putString("content", (String) hashMap2.get("content"));
                }
                p2.navigate(R.id.action_habitEditPage_to_sketchDialog, bundle2, null);
                return;
            case 4:
                HabitEditPage habitEditPage5 = this.page;
                Intrinsics.checkNotNullParameter(habitEditPage5, "this$0");
                int color;
                int icon;
                int visibility;
                // The current counterVisible value decides which of two style sets goes to
                // applyPreview. The color, the icon and the visibility value are always passed
                // together in one call.
                if (habitEditPage5.counterVisible) {
                    color = ContextCompat.getColor(habitEditPage5.requireContext(), R.color.gray);
                    icon = R.drawable.icon_add_default;
                    visibility = 8;
                } else {
                    color = -1;
                    icon = R.drawable.icon_add_counter;
                    visibility = 0;
                }
                HabitEditPage.applyPreview(habitEditPage5, color, icon, visibility);
                return;
            default:
                HabitEditPage habitEditPage6 = this.page;
                Intrinsics.checkNotNullParameter(habitEditPage6, "this$0");
                // The picker opens at the current date and time and is shown under the tag
                // "timePicker" in the parent fragment manager. Its result goes to HabitEditLambda2
                // with kind 2.
                LocalDateTime localDateTimeNow = LocalDateTime.now();
                Intrinsics.checkNotNullExpressionValue(localDateTimeNow, "now()");
                HabitEditLambda2 habitEditLambda2 = new HabitEditLambda2(habitEditPage6, 2);
                TimePicker timePicker = new TimePicker(localDateTimeNow, habitEditLambda2);
                timePicker.show(habitEditPage6.getParentFragmentManager(), "timePicker");
                return;
        }
    }
}
