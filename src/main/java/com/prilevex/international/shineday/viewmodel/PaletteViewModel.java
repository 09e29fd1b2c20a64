/*
 * Exposes a fixed table of colour palettes together with the habit data-access object it was built
 * with, and has no behaviour beyond construction.
 */
package com.prilevex.international.shineday.viewmodel;

import app.dao.HabitDao2;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaletteViewModel extends ViewModel {

    public final HabitDao2 habitRepository;

    /**
     * Eleven rows of five hex colour strings each, in a fixed order. The colors field below refers
     * to this same array, not a copy, so a change to a row shows through both names.
     */
    public final String[][] palettes = {new String[]{"#0081a7", "#00afb9", "#fdfcdc", "#fed9b7", "#f07167"}, new String[]{"#faf3dd", "#c8d5b9", "#8fc0a9", "#68b0ab", "#4a7c59"}, new String[]{"#666a86", "#788aa3", "#92b6b1", "#b2c9ab", "#e8ddb5"}, new String[]{"#d8e2dc", "#ffe5d9", "#ffcad4", "#f4acb7", "#9d8189"}, new String[]{"#f08080", "#f4978e", "#f8ad9d", "#fbc4ab", "#ffdab9"}, new String[]{"#7bdff2", "#b2f7ef", "#eff7f6", "#f7d6e0", "#f2b5d4"}, new String[]{"#68605B", "#79716C", "#8A817C", "#BCB8B1", "#F4F3EE"}, new String[]{"#dd6e42", "#e8dab2", "#4f6d7a", "#c0d6df", "#eaeaea"}, new String[]{"#f6557e", "#ffb3b3", "#fffffa", "#f9dcc4", "#77d5d0"}, new String[]{"#51e2f5", "#9df9ef", "#edf756", "#ffa8B6", "#a28089"}, new String[]{"#555b6e", "#89b0ae", "#bee3db", "#faf9f9", "#ffd6ba"}};
    /** palettes again, under the name PalettePage reads. */
    public final String[][] colors = palettes;

    /**
     * The repository is null-checked before it is assigned, so an instance never holds a null one.
     */
    public PaletteViewModel(HabitDao2 habitRepository) {
        Intrinsics.checkNotNullParameter(habitRepository, "habitRepository");
        this.habitRepository = habitRepository;
    }
}
