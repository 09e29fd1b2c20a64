/*
 * Shows the platform time picker dialog with the hour and minute of a given date-time already set.
 * When the user confirms, it builds a new date-time and passes it to the supplied callback. That
 * date-time keeps the original year, month and day and takes the chosen hour and minute.
 * onCreateDialog registers this fragment as the listener, so onTimeSet runs on the same instance
 * that holds selectedTime.
 */
package com.prilevex.international.shineday.ui.dialog;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;

import androidx.appcompat.app.AppCompatDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import callback.ItemListener;
*/

public final class TimePicker extends AppCompatDialogFragment implements TimePickerDialog.OnTimeSetListener {
    public final LocalDateTime selectedTime;

    public final Function1 onTimeSelected;

    /**
     * selectedTime is checked for null at once, while onTimeSelected is stored as given and is
     * first used in onTimeSet.
     */
    public TimePicker(LocalDateTime selectedTime, Function1 onTimeSelected) {
        super();
        Intrinsics.checkNotNullParameter(selectedTime, "selectedTime");
        this.selectedTime = selectedTime;
        this.onTimeSelected = onTimeSelected;
    }

    
    @Override 
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        // The last argument makes the dialog follow the device's 12- or 24-hour clock setting.
        return new TimePickerDialog(this.requireActivity(), this, this.selectedTime.getHour(), this.selectedTime.getMinute(), DateFormat.is24HourFormat(this.requireActivity()));
    }

    
    @Override 
    public final void onTimeSet(android.widget.TimePicker view, int hourOfDay, int minute) {
        // Only the date part of selectedTime is reused. If selectedTime is 09:15:30 on some day
        // and the user picks 18:05, the result is 18:05:00 on that same day, and any seconds and
        // nanoseconds are dropped.
        LocalDateTime time = LocalDateTime.of(this.selectedTime.getYear(), this.selectedTime.getMonthValue(), this.selectedTime.getDayOfMonth(), hourOfDay, minute);
        Intrinsics.checkNotNullExpressionValue(time, "of(\n                sele\u2026     minute\n            )");
        this.onTimeSelected.invoke(time);
    }
}
