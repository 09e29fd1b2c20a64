/*
 * Builds navigation arguments for the habit record action. The two required values are checked and
 * stored at construction, and getArguments copies them, with any optional ones, into a new Bundle
 * on each call.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.prilevex.international.shineday.R;
import com.prilevex.international.shineday.model.entity.Habit;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.HashMap;

/** Safe Args directions of the global action habit_record (to HabitRecordDialog); callers add "record" and "argThrough". */
public class HabitRecordAction implements NavDirections {
  /**
   * Keys must match the names getArguments reads; values under any other key are never copied.
   */
  public final HashMap arguments = new HashMap();

  public HabitRecordAction(Habit habitInfo, LocalDateTime checkDate) {
    if (habitInfo == null) {
      throw new IllegalArgumentException("Argument \"habitInfo\" is marked as non-null but was passed a null value.");
    }
    arguments.put("habitInfo", habitInfo);
    if (checkDate == null) {
      throw new IllegalArgumentException("Argument \"checkDate\" is marked as non-null but was passed a null value.");
    }
    arguments.put("checkDate", checkDate);
  }

  @Override
  public int getActionId() {
    return R.id.habit_record;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("habitInfo", (Parcelable) arguments.get("habitInfo"));
    bundle.putSerializable("checkDate", (Serializable) arguments.get("checkDate"));
    // Absent keys read as null, so a fresh action yields a bundle with all four keys, with record
    // and argThrough null. A record that is not Parcelable throws ClassCastException.
    bundle.putParcelable("record", (Parcelable) arguments.get("record"));
    bundle.putString("argThrough", (String) arguments.get("argThrough"));
    return bundle;
  }
}
