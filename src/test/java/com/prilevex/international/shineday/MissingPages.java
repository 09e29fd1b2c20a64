package com.prilevex.international.shineday;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

/** Pages still left out of the build can't be instantiated; tests that may reach one get an empty fragment instead. */
public final class MissingPages {
    private MissingPages() {
    }

    public static void emptyFragmentsFor(FragmentActivity activity) {
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String className) {
                try {
                    return super.instantiate(loader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
    }
}
