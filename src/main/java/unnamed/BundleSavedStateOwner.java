/*
 * Holds a store, a factory, default creation extras and a Bundle of default arguments, and hands
 * them out through three accessors. d builds a new MutableCreationExtrasMap from the defaults on
 * every call. It merges any Bundle already stored under SavedStateExtras.m with args into a fresh
 * Bundle and puts that back under the same key. c and e return the factory and the store as
 * stored.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class BundleSavedStateOwner implements ViewModelStoreOwnerRef, DefaultViewModelFactoryOwner {
    public final ViewModelStoreRef owner;
    public final ViewModelFactoryRef registry;
    public final CreationExtrasBase store;
    public final Bundle args;

    @Override
    public final ViewModelFactoryRef c() {
        return this.registry;
    }

    @Override
    public final MutableCreationExtrasMap d() {
        MutableCreationExtrasMap creationExtras = new MutableCreationExtrasMap(this.store);
        CreationExtrasKey registryKey = SavedStateExtras.m;
        Pair[] entries = new Pair[0];
        Bundle bundle = fs.g(Arrays.copyOf(entries, entries.length));
        LinkedHashMap extras = creationExtras.a;
        // Existing entries are copied first and args second, so a key present in both ends up with
        // the value from args.
        Bundle existing = (Bundle)extras.get(registryKey);
        if (existing != null) {
            bundle.putAll(existing);
        }
        // getClass throws NullPointerException on a null args before putAll is reached.
        this.args.getClass();
        bundle.putAll(this.args);
        extras.put(registryKey, bundle);
        // Registers this owner under SavedStateExtras.l alongside the merged bundle.
        extras.put(SavedStateExtras.l, this);
        return creationExtras;
    }

    @Override
    public final ViewModelStoreRef e() {
        return this.owner;
    }

    public BundleSavedStateOwner(ViewModelStoreRef viewModelStore, ViewModelFactoryRef savedStateRegistry, CreationExtrasBase defaultCreationExtras, Bundle defaultArgs) {
        this.owner = viewModelStore;
        this.registry = savedStateRegistry;
        this.store = defaultCreationExtras;
        this.args = defaultArgs;
    }
}
