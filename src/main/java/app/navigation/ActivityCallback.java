/*
 * Runs once the activity's context becomes available and branches on the mode fixed at
 * construction, so one instance always takes the same branch. Mode 0 treats the host as
 * MainActivity, sets its injected flag and fetches its generated component, at most once per
 * activity. Any other mode installs the AppCompat view factory and then creates the delegate from
 * the state saved under the appcompat key.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.savedstate.SavedStateRegistry;

import com.prilevex.international.shineday.MainActivity;

public final class ActivityCallback implements OnContextAvailableListener {
  public final int mode;

  public final AppCompatActivity host;

  public ActivityCallback(AppCompatActivity host, int mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final void onContextAvailable(Context context) {
    switch (mode) {
      case 0:
        // Mode 0 needs the host to be a MainActivity; any other AppCompatActivity throws
        // ClassCastException at this cast.
        MainActivity activityImpl = (MainActivity) host;
              // Inject at most once.
              if (!activityImpl.injected) {
                activityImpl.injected = true;
                 ((MainActivityInjector) activityImpl.generatedComponent()).getClass();
              }
        break;

      default:
        AppCompatActivity host2 = (AppCompatActivity) host;

          AppCompatDelegate delegate = host2.getDelegate();
          // The view factory is installed before delegate.onCreate so that views inflated
          // afterwards go through the AppCompat delegate.
          delegate.installViewFactory();

          SavedStateRegistry savedStateRegistry = host2.getSavedStateRegistry();
          String key = "androidx:appcompat";
          // Consuming removes the bundle from the registry, so a later call for the same key gets
          // null; on a fresh start null is passed on to onCreate unchanged.
          Bundle savedState = savedStateRegistry.consumeRestoredStateForKey(key);

          delegate.onCreate(savedState);
        break;
    }
  }
}
