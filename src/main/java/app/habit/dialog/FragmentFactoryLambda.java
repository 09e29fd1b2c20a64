/*
 * Supplies a ViewModelProvider.Factory on demand as a zero-argument Kotlin function object. On
 * invoke it resolves the owner held in lazyOwner and asks that owner for its default factory when
 * it offers one. Otherwise it takes the default factory of the held fragment. The int given at
 * construction routes the call into one switch branch, and every branch, default included, runs
 * the same steps, so the result depends only on the owner and the fragment. Fields never change
 * after construction, though the first invoke may force lazyOwner to compute its value.
 */
package app.habit.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda and implementing Function0 lets an instance be passed wherever Kotlin code
 * expects a no-argument function that returns a Factory.
 */
public final class FragmentFactoryLambda extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    /**
     * Branch selector read only by invoke. Values 0 to 28 hit a labelled case, and any other
     * value, negatives included, reaches default. Every branch behaves the same.
     */
    public final int caseIndex;

    /**
     * Fallback source of the factory, asked only when the owner gives no factory.
     */
    public final Fragment fragment;

    /**
     * Resolved at invoke time rather than at construction. Its value must be a ViewModelStoreOwner
     * or null, because invoke casts it without checking the type first.
     */
    public final Lazy lazyOwner;

    /**
     * Arguments are stored as given with no null checks. A null fragment fails only when invoke
     * reaches the fallback, and a null lazyOwner fails on the first getValue call.
     */
    public FragmentFactoryLambda(Fragment fragment, Lazy lazyOwner, int caseIndex) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    // Every case uses the owner's default factory, falling back to the fragment's own.
    @Override
    public final ViewModelProvider.Factory invoke() {
        // Local and null at the start of every call, so an owner seen in an earlier call cannot
        // carry over into a later one.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner;
        switch (this.caseIndex) {
            case 0:
                // getValue runs the lazy initializer only on first access, and later invokes get
                // the same owner object. A value that is not a ViewModelStoreOwner throws
                // ClassCastException here, before any fallback is tried.
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                // A null owner, or an owner that lacks a default factory, fails instanceof and
                // leaves factoryOwner null.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                // factory ends up null here in two ways: there is no factory owner, or the owner's
                // method returned null.
                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    // With a null fragment field this call throws NullPointerException. Otherwise
                    // it supplies the result for every case where the owner gave nothing.
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                // Throws NullPointerException if both sources returned null, so invoke never
                // returns null. The string is only the message text of that exception.
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Example: caseIndex 1 with an owner that implements
            // HasDefaultViewModelProviderFactory and returns a factory F. factoryOwner becomes the
            // owner, factory is F, and the fragment is never asked.
            case 1:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Example: caseIndex 2 with an owner that implements only ViewModelStoreOwner.
            // instanceof fails, factory stays null, and the fragment's default factory is
            // returned.
            case 2:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Example: caseIndex 3 with an owner whose getDefaultViewModelProviderFactory returns
            // null. The ternary yields null and the fragment's factory is used instead.
            case 3:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Example: caseIndex 4 with a lazy value of null. Casting null succeeds, instanceof is
            // false, and the result comes from the fragment.
            case 4:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Example: caseIndex 5 where the lazy value is the fragment itself. Fragment
            // implements HasDefaultViewModelProviderFactory, so the owner path and the fallback
            // call the same method on the same object.
            case 5:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Each pass through a branch makes at most two factory lookups: one on the owner and,
            // only if that gives null, one on the fragment.
            case 6:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // The result is never stored in a field, so every invoke repeats the lookup. Because
            // the Lazy keeps returning one owner, repeated calls differ only if the owner's or the
            // fragment's method returns a different object.
            case 7:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Editing one branch changes only calls whose caseIndex selects it. A change meant for
            // all callers needs the same edit in all 29 labelled branches and in default.
            case 8:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // An exception thrown by either getDefaultViewModelProviderFactory call propagates out
            // of invoke unchanged, because nothing in this method catches it.
            case 9:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Example: caseIndex 10 where the owner returns null and the fragment also returns
            // null. Both sources fall through and the null check throws NullPointerException.
            case 10:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Precedence: a non-null factory from the owner wins even when the fragment would
            // return a different one.
            case 11:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Only the value of caseIndex picks this branch. The fragment and lazyOwner fields are
            // read exactly as in the other branches.
            case 12:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 13:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 14:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 15:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 16:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 17:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 18:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Example: caseIndex 19 with an owner of the wrong type, such as a String. The cast
            // throws ClassCastException, and neither factory method runs.
            case 19:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 20:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 21:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 22:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 23:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // factoryOwner is set only inside the instanceof test, so an owner that fails it keeps
            // the null assigned before the switch.
            case 24:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 25:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 26:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 27:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            case 28:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
            // Reached for caseIndex below 0 or above 28, for example -1 or 29. It resolves exactly
            // like the labelled branches.
            default:
                owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }

                factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }

                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                break;
        }

        // Every branch assigns factory and then breaks, so factory is definitely set here and,
        // after the null check, non-null.
        return factory;
    }
}
