/*
 * Builds a lookup table from SettingOption ordinals to the case numbers 1 to 13 that a switch over
 * that enum uses. The table is sized to the enum's constants at run time and filled once, in the
 * static initializer.
 */
package app.ui.handlers;

import com.prilevex.international.shineday.model.vo.SettingOption;

public abstract class SettingOptionMapper {
    // Maps each setting option's ordinal to its switch case number
    public static final int[] $SwitchMap$com$dandelion$international$shineday$model$vo$SettingOption;

    static {
        int[] map = new int[SettingOption.values().length];
        // Each lookup sits in its own try block. A constant missing from SettingOption at run time
        // then throws NoSuchFieldError only for its own entry, and the remaining entries are still
        // filled.
        try {
            map[SettingOption.STYLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.CONTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.TASKS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.ARCHIVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.REPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.MY_DAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.POINTS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.GALLERY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.MY_CARDS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.REMINDERS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.DATA_BACKUP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.MEMBERSHIP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[SettingOption.FEEDBACK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dandelion$international$shineday$model$vo$SettingOption = map;
    }
}
