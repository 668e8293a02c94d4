// Stands in for kotlinx.coroutines' Dispatchers under the app's name: main is the main looper, background the shared pool.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher main = Dispatchers.getMain();
    public static final CoroutineDispatcher dispatcher = main;
    public static final CoroutineDispatcher background = Dispatchers.getDefault();
    public final int kind;

    public DispatcherHolder(int kind) {
        this.kind = kind;
    }
}
