// Stands in for an entry's view-model store owner when the composition provides the saved-state owner it delegates to.
package unnamed;

import android.os.Bundle;

public final class ProvidedFactory extends DefaultFactory {
    public final InflaterFactory inflaterFactory;
    public final AsyncFactory asyncFactory;

    public ProvidedFactory(InflaterFactory inflaterFactory, ViewModelRegistry store, AsyncFactory asyncFactory, ViewModelHandler handler, OwnerRef owner, Bundle initArgs) {
        super(store, handler, owner, initArgs);
        this.inflaterFactory = inflaterFactory;
        this.asyncFactory = asyncFactory;
    }
}
