package com.prilevex.international.shineday;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;

/**
 * Material's SnackbarManager is one object for the whole test JVM. A snackbar an earlier test left showing never
 * times out (its timeout message went with that test's looper), so every later snackbar would wait behind it.
 * Each test that reads a snackbar starts with a fresh manager.
 */
public final class SnackbarReset extends ExternalResource {
    @Override
    protected void before() throws Exception {
        Field instance = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
