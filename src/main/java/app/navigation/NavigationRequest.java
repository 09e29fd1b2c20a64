package app.navigation;

import app.ui.navigation.HabitRecordAction;

import com.prilevex.international.shineday.model.entity.Habit;

import java.time.LocalDateTime;

/** The habit detail page's name for the habit_record directions. */
public final class NavigationRequest extends HabitRecordAction {
  public NavigationRequest(Habit habitInfo, LocalDateTime checkDate) {
    super(habitInfo, checkDate);
  }
}
