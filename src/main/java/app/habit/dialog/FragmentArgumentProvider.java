/*
 * Supplies a fragment-derived value on demand, choosing what to return by an int kind. Kinds 0, 1,
 * 3, 5, 9, 15, 19 and 23 return the fragment's argument Bundle and throw IllegalStateException
 * when the fragment has no arguments. Every other kind, including values past 28, returns the
 * fragment itself with no check. No state is held beyond the two final fields, so each invoke
 * reads the arguments afresh rather than caching them.
 */
package app.habit.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import compat.DialogHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentProvider extends Lambda implements Function0 {
    /**
     * Fixed at construction; only the eight listed values read arguments, so a new
     * argument-reading kind needs its own case with the null check.
     */
    public final int kind;
    /**
     * The fragment whose arguments or identity are returned; this provider keeps a reference to it
     * for as long as the provider lives.
     */
    public final Fragment fragment;

    public FragmentArgumentProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Returns Object because Function0 is untyped here; callers must cast to Bundle or Fragment
     * according to the kind they passed.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                // Arguments are null when none were set on the fragment, so the failure surfaces
                // here rather than later at the caller.
                if (bundle == null) {
                    throw new IllegalStateException(DialogHelper.concat("Fragment ", fragment, " has null arguments"));
                }
                return bundle;
            case 1:
                Fragment fragment2 = this.fragment;
                Bundle bundle2 = fragment2.getArguments();
                if (bundle2 == null) {
                    throw new IllegalStateException(DialogHelper.concat("Fragment ", fragment2, " has null arguments"));
                }
                return bundle2;
            case 2:
                // Non-argument kinds hand back the fragment unchanged, without any null or
                // lifecycle check.
                return this.fragment;
            case 3:
                Fragment fragment3 = this.fragment;
                Bundle bundle3 = fragment3.getArguments();
                if (bundle3 == null) {
                    throw new IllegalStateException(DialogHelper.concat("Fragment ", fragment3, " has null arguments"));
                }
                return bundle3;
            case 4:
                return this.fragment;
            case 5:
                Fragment fragment4 = this.fragment;
                Bundle bundle4 = fragment4.getArguments();
                if (bundle4 == null) {
                    throw new IllegalStateException(DialogHelper.concat("Fragment ", fragment4, " has null arguments"));
                }
                return bundle4;
            case 6:
                return this.fragment;
            case 7:
                return this.fragment;
            case 8:
                return this.fragment;
            case 9:
                Fragment fragment5 = this.fragment;
                Bundle bundle5 = fragment5.getArguments();
                if (bundle5 == null) {
                    throw new IllegalStateException(DialogHelper.concat("Fragment ", fragment5, " has null arguments"));
                }
                return bundle5;
            case 10:
                return this.fragment;
            case 11:
                return this.fragment;
            case 12:
                return this.fragment;
            case 13:
                return this.fragment;
            case 14:
                return this.fragment;
            case 15:
                Fragment fragment6 = this.fragment;
                Bundle bundle6 = fragment6.getArguments();
                if (bundle6 == null) {
                    throw new IllegalStateException(DialogHelper.concat("Fragment ", fragment6, " has null arguments"));
                }
                return bundle6;
            case 16:
                return this.fragment;
            case 17:
                return this.fragment;
            case 18:
                return this.fragment;
            case 19:
                Fragment fragment7 = this.fragment;
                Bundle bundle7 = fragment7.getArguments();
                if (bundle7 == null) {
                    throw new IllegalStateException(DialogHelper.concat("Fragment ", fragment7, " has null arguments"));
                }
                return bundle7;
            case 20:
                return this.fragment;
            case 21:
                return this.fragment;
            case 22:
                return this.fragment;
            case 23:
                Fragment fragment8 = this.fragment;
                Bundle bundle8 = fragment8.getArguments();
                if (bundle8 == null) {
                    throw new IllegalStateException(DialogHelper.concat("Fragment ", fragment8, " has null arguments"));
                }
                return bundle8;
            case 24:
                return this.fragment;
            case 25:
                return this.fragment;
            case 26:
                return this.fragment;
            case 27:
                return this.fragment;
            case 28:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
