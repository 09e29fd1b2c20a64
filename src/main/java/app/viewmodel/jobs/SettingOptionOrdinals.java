/*
 * Lookup table from SettingOption ordinal to a fixed case number, built once when the class loads.
 * Fourteen constants get the numbers 1 to 14, and any constant not listed keeps the array's
 * default of 0. Each assignment sits in its own try, so a constant missing at class initialisation
 * is skipped and the remaining slots are still filled.
 */
package app.viewmodel.jobs;

import com.prilevex.international.shineday.model.vo.SettingOption;

// Maps SettingOption ordinals to the case numbers used by switches over it.
public abstract class SettingOptionOrdinals
{

    public static final int[] $SwitchMap$com$dandelion$international$shineday$model$vo$SettingOption;

    static
    {
        // The array is sized from values().length, so every ordinal has a slot; any constant
        // beyond the fourteen listed, such as a fifteenth, reads 0.
        int[] ordinals = new int[SettingOption.values().length];
        try
        {
            // The numbers follow listing order, not ordinal order: FEEDBACK maps to 1 wherever it
            // sits in the enum.
            ordinals[SettingOption.FEEDBACK.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.POINTS.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.REMINDERS.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.ARCHIVED.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.MY_CARDS.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.GALLERY.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.STYLE.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.DATA_BACKUP.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.COMMENT.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.TASKS.ordinal()] = 10;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.CONTEXT.ordinal()] = 11;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.MY_DAY.ordinal()] = 12;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.REPORT.ordinal()] = 13;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            ordinals[SettingOption.MEMBERSHIP.ordinal()] = 14;
        }
        catch (NoSuchFieldError e) {}
        // The field is assigned only after all the slots are filled.
        $SwitchMap$com$dandelion$international$shineday$model$vo$SettingOption = ordinals;
    }
}
