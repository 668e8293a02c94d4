/*
 * Reacts to Android memory and configuration callbacks by trimming the cache of the Storage that
 * the SampleReader owner reaches through a weak reference. Every callback first locks the owner.
 * When the weakly held Storage has been collected, the callback calls owner.release() instead of
 * trimming.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class ConfigTrimCallbacks implements ComponentCallbacks2 {
    public final SampleReader owner;
    public ConfigTrimCallbacks(SampleReader owner) { super(); this.owner = owner; }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        final SampleReader owner = this.owner; synchronized(owner){
              if ((Storage)((WeakReference)owner.extractor).get() == null) { owner.release(); return;} } }
    @Override
    public final void onLowMemory() { this.onTrimMemory(80); }

    @Override
    public final void onTrimMemory(int level) {
        // Level 40 and above empties the primary cache through trimToSize(-1) and clears the
        // secondary table. Levels 20 to 39 pass options.trimTarget to the sink. Levels 10 to 19
        // halve the primary cache, so a current size of 1000 trims to 500. Below 10 nothing
        // happens. The size is read and the trim applied in two separate cache.lock blocks.
        final SampleReader owner = this.owner; synchronized(owner){final Storage storage = (Storage)((WeakReference)owner.extractor).get(); if(storage != null){ final StorageOptions options = storage.options; if(level >= 40){final CacheStore cache = storage.cacheStore(); if(cache != null){synchronized(cache.lock){((SizedCache)cache.primary.cache).trimToSize(-1L); final EntryTable table = cache.secondary; table.count = 0; ((LinkedHashMap)table.entries).clear();}}}else if(level >= 20){((TrimHandler)owner.sink).handle(options.trimTarget);}else if(level >= 10){final CacheStore cache = storage.cacheStore(); if(cache != null){long size; synchronized(cache.lock){size = ((SizedCache)cache.primary.cache).currentSize();} final long half = size / 2L; synchronized(cache.lock){((SizedCache)cache.primary.cache).trimToSize(half);}}}}else{owner.release();}} } }
