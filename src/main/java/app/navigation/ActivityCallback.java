package app.navigation;

import com.prilevex.international.shineday.MainActivity;

public final class ActivityCallback implements d.a_2 {
  public final int mode;

  public final g.h host;

  public ActivityCallback(g.h host, int mode) {
    this.mode = mode;
    this.host = host;
  }

  @Override
  public final void a() {
    // Mode 0 casts host to MainActivity, and every other mode uses it as a g.h. A host of the
    // wrong type for mode 0 throws ClassCastException.
    switch (mode) {
      case 0:
        MainActivity activityImpl = (MainActivity) host;
              // Inject at most once.
              if (!activityImpl.injected) {
                // The flag is set before the component call, so any later invocation skips it.
                activityImpl.injected = true;
                 ((MainActivityInjector) activityImpl.generatedComponent()).getClass();
              }
        break;

      default:
        g.h host2 = (g.h) host;

          g.l_2 delegate = host2.x();
          delegate.a();

          m.q_2 savedStateRegistry = ((m.q_2) (host2).e_2.d);
          String key = "androidx:appcompat";
          savedStateRegistry.c(key);

          delegate.c();
        break;
    }
  }
}
