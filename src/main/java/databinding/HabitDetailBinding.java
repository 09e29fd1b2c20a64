/*
 * Adds nothing to its superclass. Its constructor takes the same twenty-four views and passes them
 * on in the same order.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;
import com.prilevex.international.shineday.ui.view.HabitView;

/** app.view.HabitDetailBinding under the name HabitDetailPage imports; the page builds it. */
public final class HabitDetailBinding extends app.view.HabitDetailBinding {
    /**
     * Argument order matters because many parameters share a type, such as the eleven
     * MaterialTextViews and six ConstraintLayouts, so a swap would still compile and wire the
     * wrong view.
     */
    public HabitDetailBinding(ConstraintLayout root, ConstraintLayout secondOptionLayout, ConstraintLayout firstOptionLayout,
            ConstraintLayout thirdOptionLayout, MaterialTextView archiveText, CalendarView calendarView,
            LinearLayoutCompat calendarTitle, MaterialTextView firstInfoText, ConstraintLayout fourthOptionLayout,
            ShapeableImageView actionImage, HabitView habitIcon, MaterialTextView habitName, ConstraintLayout infoLayout,
            ShapeableImageView importantIcon, MaterialTextView secondInfoText, MaterialTextView thirdInfoText,
            MaterialTextView fourthInfoText, MaterialTextView fifthInfoText, MaterialTextView sixthInfoText,
            MaterialSwitch habitSwitch, MaterialTextView seventhInfoText, MaterialTextView eighthInfoText,
            MaterialTextView ninthInfoText, MaterialToolbar toolbar) {
        // The option layouts arrive as second, first, third and are forwarded in that same order,
        // so the superclass gets them exactly as the caller listed them.
        super(root, secondOptionLayout, firstOptionLayout, thirdOptionLayout, archiveText, calendarView, calendarTitle,
                firstInfoText, fourthOptionLayout, actionImage, habitIcon, habitName, infoLayout, importantIcon,
                secondInfoText, thirdInfoText, fourthInfoText, fifthInfoText, sixthInfoText, habitSwitch,
                seventhInfoText, eighthInfoText, ninthInfoText, toolbar);
    }
}
