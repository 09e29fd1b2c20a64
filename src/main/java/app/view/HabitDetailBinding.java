/*
 * Holds the habit detail layout's views, passed in one by one, and gives several of them a second
 * field name. The reminder fields are not views of their own. reminderTimeText and reminderRow are
 * seventhInfoText, and reminderSwitch is habitSwitch. The stats names map onto the first to sixth,
 * eighth and ninth info texts. A write through an alias therefore changes the same view as its
 * positional name, so the reminder time and the seventh info text can never show different
 * contents.
 */
package app.view;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;
import com.prilevex.international.shineday.ui.view.HabitView;

/** View binding of layout fragment_habit_detail; the reminder* fields name the reminder row's views. */
public class HabitDetailBinding {
    /**
     * Fields are grouped by type here, and their order is not the constructor's argument order.
     */
    public final ConstraintLayout root, secondOptionLayout, firstOptionLayout, thirdOptionLayout, fourthOptionLayout, infoLayout;
    public final MaterialTextView archiveText, firstInfoText, habitName, secondInfoText, thirdInfoText, fourthInfoText,
            fifthInfoText, sixthInfoText, seventhInfoText, eighthInfoText, ninthInfoText, reminderTimeText;
    public final CalendarView calendarView;
    public final LinearLayoutCompat calendarTitle;
    public final ShapeableImageView actionImage, importantIcon;
    public final HabitView habitIcon;
    public final MaterialSwitch habitSwitch, reminderSwitch;
    public final View reminderRow;
    /** The stats texts HabitDetailUpdater fills: the habit's totals, the month's counts and the month label. */
    public final MaterialTextView persistDaysText, checkValueText, shineValueText, checkCountText, failCountText, totalCountText,
            shineCountText, titleText;
    public final MaterialToolbar toolbar;

    /**
     * The constructor takes twenty-four positional arguments. Eleven of them are MaterialTextViews
     * and four are ConstraintLayouts, so swapping two arguments of one type still compiles but
     * binds the wrong views.
     */
    public HabitDetailBinding(ConstraintLayout root, ConstraintLayout secondOptionLayout, ConstraintLayout firstOptionLayout,
            ConstraintLayout thirdOptionLayout, MaterialTextView archiveText, CalendarView calendarView,
            LinearLayoutCompat calendarTitle, MaterialTextView firstInfoText, ConstraintLayout fourthOptionLayout,
            ShapeableImageView actionImage, HabitView habitIcon, MaterialTextView habitName, ConstraintLayout infoLayout,
            ShapeableImageView importantIcon, MaterialTextView secondInfoText, MaterialTextView thirdInfoText,
            MaterialTextView fourthInfoText, MaterialTextView fifthInfoText, MaterialTextView sixthInfoText,
            MaterialSwitch habitSwitch, MaterialTextView seventhInfoText, MaterialTextView eighthInfoText,
            MaterialTextView ninthInfoText, MaterialToolbar toolbar) {
        this.root = root;
        this.secondOptionLayout = secondOptionLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.archiveText = archiveText;
        this.calendarView = calendarView;
        this.calendarTitle = calendarTitle;
        this.firstInfoText = firstInfoText;
        this.fourthOptionLayout = fourthOptionLayout;
        this.actionImage = actionImage;
        this.habitIcon = habitIcon;
        this.habitName = habitName;
        this.infoLayout = infoLayout;
        this.importantIcon = importantIcon;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
        this.fourthInfoText = fourthInfoText;
        this.fifthInfoText = fifthInfoText;
        this.sixthInfoText = sixthInfoText;
        this.habitSwitch = habitSwitch;
        this.seventhInfoText = seventhInfoText;
        this.eighthInfoText = eighthInfoText;
        this.ninthInfoText = ninthInfoText;
        this.toolbar = toolbar;
        // The aliases are assigned only after every positional field, each straight from a
        // constructor argument, so each alias always holds exactly the view of its source.
        this.reminderTimeText = seventhInfoText;
        this.reminderSwitch = habitSwitch;
        // reminderRow is typed View but holds the seventh info text, so hiding the row hides only
        // that text and not the switch.
        this.reminderRow = seventhInfoText;
        // The stats aliases skip seventhInfoText, which belongs to the reminder names. For
        // example, shineCountText is eighthInfoText and titleText is ninthInfoText.
        this.persistDaysText = firstInfoText;
        this.checkValueText = secondInfoText;
        this.shineValueText = thirdInfoText;
        this.checkCountText = fourthInfoText;
        this.failCountText = fifthInfoText;
        this.totalCountText = sixthInfoText;
        this.shineCountText = eighthInfoText;
        this.titleText = ninthInfoText;
    }
}
