/*
 * Chooses once, when the class loads, the object used for delays. It uses the main dispatcher only
 * when the kotlinx.coroutines.main.delay system property reads true and such a dispatcher exists;
 * otherwise it uses FallbackDelayExecutor.
 */
package unnamed;

public abstract class MainDelayHolder {

  public static final DelayedExecutor delay;

  static {
    int initFlag = CoroutineConfig.flag;

    boolean z;

    String property;

    try {
        // A security manager may forbid reading the property; that is treated as unset, which
        // leads to the fallback.
        property = System.getProperty("kotlinx.coroutines.main.delay");
    } catch (SecurityException unused) {
        property = null;
    }

    // the main dispatcher is only used for delays when explicitly enabled
    if (property != null) {
        z = Boolean.parseBoolean(property);
    } else {
        z = false;
    }

    if (z) {
        DefaultDispatcher defaultDispatcher = DispatchSource.DEFAULT;

        MainDispatcher a = MainDispatcherHolder.dispatcher;

        MainDispatcher immediate = (a == null) ? null : a.immediate;

        // Even with the property set, a missing main dispatcher still falls back.
        delay = (a == null) ? FallbackDelayExecutor.INSTANCE : a;
    } else {
        FallbackDelayExecutor fallback = FallbackDelayExecutor.INSTANCE;

        delay = fallback;
    }
  }
}
