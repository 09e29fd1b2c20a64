package di;

import android.content.Context;

import app.navigation.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Component supplier handed to the application's component manager. Kind 23 builds the app
 * component around the application context.
 */
public final class ComponentFactory implements ComponentSupplier {
  public final Object owner;
  public final int kind;

  public ComponentFactory(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 23:
        return new AppComponent(new ApplicationContextModule((Context) owner));
      default:
        throw new AssertionError(kind);
    }
  }
}
