/*
 * Starts the process. The constructor wraps a TimelineTask in a CloseableResource, whose value
 * MainActivity reads. onCreate registers an activity lifecycle callback at most once per process
 * and then, under NodeKeys.lock, starts the Koin container. It builds the app module through
 * ModuleSetup, loads it, then removes every eager definition from the registry and attaches each
 * one to a ScopeDispatcher while timing the pass.
 */
package wiki.zyue.timeline;

import android.app.Application;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AlreadyStartedException;
import unnamed.AppConfig;
import unnamed.AppGraph;
import unnamed.ChannelFactory;
import unnamed.CivilClock;
import unnamed.ClassReferences;
import unnamed.CloseableResource;
import unnamed.AppPlatform;
import unnamed.Definition;
import unnamed.Duration;
import unnamed.DurationUnit;
import unnamed.GraphBuilder;
import unnamed.InstanceRegistry;
import unnamed.Koin;
import unnamed.LifecycleDispatcher2;
import unnamed.LogLevel;
import unnamed.ModuleFactory;
import unnamed.ModuleSetup;
import unnamed.MultiKindPolicy;
import unnamed.NodeKeys;
import unnamed.Objects2;
import unnamed.PendingEntry;
import unnamed.ForegroundTracker;
import unnamed.ScopeDispatcher;
import unnamed.TimeSource;
import unnamed.TimeUnits;
import unnamed.TimelineTask;

/**
 * 应用入口：注册 Activity 生命周期回调并启动 Koin 容器。
 */
public final class TimelineApplication extends Application {
    public static final int ZERO = 0;

    /**
     * Final and set in the constructor, so it exists before onCreate or any activity runs.
     */
    public final CloseableResource appContainer;

    public TimelineApplication() {
        TimelineTask task = new TimelineTask(15, this);
        appContainer = new CloseableResource(task);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Handler handler = ForegroundTracker.handler;
        boolean registered = ForegroundTracker.registered;
        int i = 0;
        // ForegroundTracker.registered makes lifecycle callbacks register at most once per process,
        // even if onCreate runs again.
        if (!registered) {
            ForegroundTracker.registered = true;
            registerActivityLifecycleCallbacks(new LifecycleDispatcher2(0));
        }
        // Holding the lock makes the null check and the assignment of NodeKeys.koin one step, so
        // two concurrent starts cannot both pass the check.
        synchronized (NodeKeys.lock) {
            GraphBuilder builder = new GraphBuilder();
            if (NodeKeys.koin != null) {
                // A second start in the same process fails here, before any module is built.
                throw new AlreadyStartedException("A Koin Application has already been started");
            }
            // The Koin reference is published before modules load, so if a later step in this
            // block fails it stays set and a retry throws AlreadyStartedException.
            NodeKeys.koin = builder.koin;
            AppPlatform contextHolder = new AppPlatform(this);
            AppConfig config = new AppConfig();
            CivilClock clock = CivilClock.INSTANCE;
            ModuleFactory moduleFactory = new ModuleFactory(18);
            // ModuleSetup receives the platform wrapper around this application, a fresh config,
            // the shared clock and a module factory, and fills the AppGraph module when invoked.
            ModuleSetup setup = new ModuleSetup(contextHolder, config, clock, moduleFactory, 6);
            AppGraph module = new AppGraph();
            setup.invoke(module);
            builder.loadModules(Objects2.singletonListOf(module));
            Koin koin = builder.koin;
            LogLevel debug = LogLevel.DEBUG;
            LogLevel none = LogLevel.NONE;
            none.compareTo(debug);
            long start = TimeSource.markNow();
            InstanceRegistry registry = (InstanceRegistry) koin.registry;
            // The eager definitions are copied into a list and the map is cleared before
            // attaching, so each one is attached once and the loop walks the copy instead of the
            // live map.
            ConcurrentHashMap eagerDefinitions = (ConcurrentHashMap) registry.eagerDefinitions;
            Definition[] definitions = (Definition[]) eagerDefinitions.values().toArray(new Definition[0]);
            ArrayList list = Objects2.arrayListOf(Arrays.copyOf(definitions, definitions.length));
            eagerDefinitions.clear();
            Koin registryKoin = (Koin) registry.koin;
            // Every eager definition is attached to this one dispatcher, which is built from the
            // registry Koin's config and the pending entry of its dispatcher.
            ScopeDispatcher blackhole = new ScopeDispatcher(
                    (MultiKindPolicy) registryKoin.config,
                    (PendingEntry) ((ScopeDispatcher) registryKoin.dispatcher).pending,
                    ClassReferences.getKotlinClass(ChannelFactory.class),
                    null
            );
            int size = list.size();
            while (i < size) {
                Object definition = list.get(i);
                i++;
                ((Definition) definition).attachTo(blackhole);
            }
            long elapsed = TimeUnits.elapsedSince(start);
            MultiKindPolicy policy = Duration.DURATION_POLICY;
            Duration.valueIn(elapsed, DurationUnit.MICROSECONDS);
            none.compareTo(debug);
        }
    }
}
