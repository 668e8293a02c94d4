// Stands in for navigation3's view-model decorator state (its EntryViewModel): the view-model store of each back-stack entry by key,
// and what each entry's owner is built from (the parent owner, its arguments and creation extras).
package unnamed;

import android.os.Bundle;

public final class ViewModelHost {
    public final OwnerRef owner;
    public final Object key;
    public final Bundle initArgs;
    public final ViewModelHandler handler;
    public final ViewModelFactory factory;
    /** Entry key to its StoreEntry. */
    public final KeyedMap entries = new KeyedMap();

    public ViewModelHost(OwnerRef owner, Object key, Bundle initArgs, ViewModelHandler handler, ViewModelFactory factory) {
        this.owner = owner;
        this.key = key;
        this.initArgs = initArgs;
        this.handler = handler;
        this.factory = factory;
    }

    public ViewModelHost registry() {
        return this;
    }
}
