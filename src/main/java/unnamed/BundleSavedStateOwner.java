package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class BundleSavedStateOwner implements zm4, i91 {
    public final xm4 owner;
    public final tm4 registry;
    public final bc0 store;
    public final Bundle args;

    @Override
    public final tm4 c() {
        return this.registry;
    }

    /**
     * Builds fresh extras from store on each call. The saved-state bundle merges the existing
     * entry first, then args.
     */
    @Override
    public final uc2 d() {
        uc2 creationExtras = new uc2(this.store);
        ng1 registryKey = s10.m;
        Pair[] entries = new Pair[0];
        Bundle bundle = fs.g(Arrays.copyOf(entries, entries.length));
        LinkedHashMap extras = creationExtras.a;
        Bundle existing = (Bundle)extras.get(registryKey);
        if (existing != null) {
            // putAll order matters: on a shared key the value from args wins over the existing
            // one.
            bundle.putAll(existing);
        }
        // args must be non-null.
        this.args.getClass();
        bundle.putAll(this.args);
        extras.put(registryKey, bundle);
        // Registers this owner under s10.l alongside the merged bundle.
        extras.put(s10.l, this);
        return creationExtras;
    }

    @Override
    public final xm4 e() {
        return this.owner;
    }

    public BundleSavedStateOwner(xm4 viewModelStore, tm4 savedStateRegistry, bc0 defaultCreationExtras, Bundle defaultArgs) {
        this.owner = viewModelStore;
        this.registry = savedStateRegistry;
        this.store = defaultCreationExtras;
        this.args = defaultArgs;
    }
}
