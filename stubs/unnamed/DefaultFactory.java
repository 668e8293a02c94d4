// Stands in for the view-model store owner navigation3 gives each back-stack entry: the entry's store, with the parent's arguments and extras.
package unnamed;

import android.os.Bundle;

public class DefaultFactory implements Provider4, ViewModelOwner {
    public final ViewModelRegistry store;
    public final ViewModelHandler handler;
    public final OwnerRef owner;
    public final Bundle initArgs;

    public DefaultFactory(ViewModelRegistry store, ViewModelHandler handler, OwnerRef owner, Bundle initArgs) {
        this.store = store;
        this.handler = handler;
        this.owner = owner;
        this.initArgs = initArgs;
    }

    @Override
    public final ViewModelRegistry get() {
        return store;
    }
}
