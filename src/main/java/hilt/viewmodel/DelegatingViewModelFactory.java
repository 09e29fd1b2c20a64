package hilt.viewmodel;

import di.ComponentHolder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;
/* Shrunk names the first commit imports here; the code below uses the real classes instead:
import extras.CreationExtras;
*/

/**
 * Routes by exact binary class name. Names in hiltClassNames go to the Hilt factory and all others
 * to delegate.
 */
public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    public final Set hiltClassNames;
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set hiltClassNames, ViewModelProvider.Factory delegate,
                                      ComponentHolder componentHolder) {
        super();
        this.hiltClassNames = hiltClassNames;
        this.delegate = delegate;
        // One Hilt factory is built when this object is constructed and is shared by every create
        // call.
        this.hiltFactory = new HiltViewModelFactory(componentHolder);
    }

    // Hilt view models are created by the Hilt factory, all others by the delegate.
    @Override
    public final ViewModel create(Class modelClass) {
        String className = modelClass.getName();
        return this.hiltClassNames.contains(className) ? this.hiltFactory.create(modelClass) :
                this.delegate.create(modelClass);
    }

    /**
     * The extras go unchanged to whichever factory is chosen.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        String className = modelClass.getName();

        return this.hiltClassNames.contains(className) ? this.hiltFactory.create(modelClass, extras) :
                this.delegate.create(modelClass, extras);
    }
}
