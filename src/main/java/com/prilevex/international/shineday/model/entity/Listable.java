/*
 * Marks list items that report their kind through type(), with HABIT as 0 and PERIOD as 1;
 * Companion repeats the same two values.
 */
package com.prilevex.international.shineday.model.entity;

public interface Listable {
  Companion COMPANION = Companion.INSTANCE;

  int HABIT = 0;

  int PERIOD = 1;

  int type();

  final class Companion {
    public static final int HABIT = 0;

    public static final int PERIOD = 1;

    static final Companion INSTANCE = new Companion();

    private Companion() {}
  }
}
