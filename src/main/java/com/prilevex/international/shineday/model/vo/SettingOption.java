/*
 * Lists the settings entries in declaration order, each pairing an icon resource and a name
 * resource with an enabled flag.
 */
package com.prilevex.international.shineday.model.vo;

import com.prilevex.international.shineday.R;

public enum SettingOption {
  MEMBERSHIP(R.drawable.crown_24, R.string.membership),

  TASKS(R.drawable.play_24, R.string.tasks),

  REPORT(R.drawable.list_24, R.string.report),

  MY_DAY(R.drawable.today_24, R.string.my_day),

  CONTEXT(R.drawable.finger_print_24, R.string.finger_print),

  REMINDERS(R.drawable.alarm_24, R.string.reminders),

  POINTS(R.drawable.points_24, R.string.points),

  ARCHIVED(R.drawable.archive_24, R.string.archiving),

  DATA_BACKUP(R.drawable.settings_backup_restore_24, R.string.backup),

  STYLE(R.drawable.format_paint_24, R.string.style),

  GALLERY(R.drawable.image_24, R.string.gallery),

  MY_CARDS(R.drawable.credit_card_24, R.string.my_cards),

  FEEDBACK(R.drawable.feedback_24, R.string.feedback),

  COMMENT(R.drawable.reviews_24, R.string.comment);

  private final int iconId;

  private final int nameId;

  /**
   * This field is not final. Enum constants are single shared instances, so setEnable changes the
   * flag for every user of that option for the rest of the process.
   */
  private boolean enable;

  /**
   * The three-argument form lets a constant start disabled; every constant declared above uses the
   * two-argument form, so all of them start enabled.
   */
  SettingOption(final int iconId, final int nameId, final boolean enable) {
    this.iconId = iconId;
    this.nameId = nameId;
    this.enable = enable;
  }

  // options are enabled unless stated otherwise
  SettingOption(final int iconId, final int nameId) {
    this(iconId, nameId, true);
  }

  public final int getIconId() {
    return this.iconId;
  }

  public final int getNameId() {
    return this.nameId;
  }

  public final boolean getEnable() {
    return this.enable;
  }

  public final void setEnable(final boolean enable) {
    this.enable = enable;
  }
}
