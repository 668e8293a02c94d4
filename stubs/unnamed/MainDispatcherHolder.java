// Stands in for kotlinx.coroutines' Dispatchers.Main holder under the app's name.
package unnamed;

public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = (MainDispatcher) kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
