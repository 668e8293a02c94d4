// Stands in for a library object that keeps the listeners its callers add.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
    public final List<SingleArgLambda> listeners = new CopyOnWriteArrayList<>();
}
