/*
 * Supplies one of three ViewModel-related objects from a ComponentActivity when called as a
 * no-argument Kotlin function. The mode given at construction picks which one: 0 yields the
 * default ViewModelProvider factory, 1 the ViewModelStore, and any other value the default
 * creation extras. The first two are checked for null before returning; the extras are returned
 * without a check.
 */
package app.navigation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import androidx.lifecycle.Y_2;
import androidx.lifecycle.b0_2;
*/

public final class ActivityOwnerSelector extends Lambda implements Function0 {
    public final int mode;
    public final ComponentActivity owner;

    public ActivityOwnerSelector(ComponentActivity owner, int mode) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.owner.getDefaultViewModelProviderFactory();
                // Fails at once, naming the expression, if the activity hands back a null factory;
                // the store in case 1 is checked the same way.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 1:
                ViewModelStore viewModelStore = this.owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                return viewModelStore;
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }
}
