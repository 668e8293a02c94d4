/*
 * Keeps one lifecycle state and brings each registered observer to it one event at a time through
 * LifecycleSyncRule. A state change runs sync, which loops until the eldest and newest observers
 * both sit at that state. A callback may add an observer or change the state mid-pass. When it
 * does, a flag breaks the pass off and the loop starts again.
 */
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The lifecycle registry: holds a lifecycle's state and brings each added observer to it, one event
 * at a time, through LifecycleSyncRule (kind 0 walks down, any other kind walks up).
 */
public final class JobHolder {
    public final boolean enforceMainThread;
    /**
     * The registry holds its owner weakly, so it does not keep the owner alive. Once the owner is
     * collected, addObserver returns early and sync throws.
     */
    public final WeakReference ownerRef;
    public final ObserverMap observerMap = new ObserverMap();
    public LifecycleState state = LifecycleState.INITIALIZED;
    public int addingObserverCounter;
    public boolean handlingEvent;
    /**
     * Set when the state changes during a sync or an addObserver, so the current walk stops and
     * sync's loop starts over with the new state.
     */
    public boolean newEventOccurred;
    // States of observers whose callbacks are running; an observer added meanwhile stops below them.
    public final ArrayList parentStates = new ArrayList();

    public static final class ObserverMap {
        public KeyedMap store = new KeyedMap();
    }

    public JobHolder(LifecycleOwner owner, boolean enforceMainThread) {
        this.ownerRef = new WeakReference(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public final LifecycleState getCurrentState() {
        return state;
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        checkMainThread("handleLifecycleEvent");
        moveToState(event.getTargetState());
    }

    public final void setCurrentState(LifecycleState next) {
        checkMainThread("setCurrentState");
        moveToState(next);
    }

    public final void addObserver(LifecycleKey observer) {
        checkMainThread("addObserver");
        KeyedMap store = observerMap.store;
        // An observer added after destruction starts at DESTROYED, which equals the target, so it
        // receives no events.
        LifecycleEntry entry = new LifecycleEntry(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        // Adding the same observer twice is ignored, and the existing entry keeps its state.
        if (store.putIfAbsent(observer, entry) != null) {
            return;
        }
        LifecycleOwner owner = (LifecycleOwner) ownerRef.get();
        if (owner == null) {
            return;
        }
        // Captured before the counter rises, so only the outermost add made outside any event runs
        // sync at the end.
        boolean reentrant = addingObserverCounter != 0 || handlingEvent;
        addingObserverCounter++;
        LifecycleState target = targetStateFor(observer);
        // Raises the observer one state per event; for example, an observer two states below the
        // target gets two events. The target is recomputed each time because a callback may change
        // the state or remove the observer, and removal ends the loop.
        while (entry.state.compareTo(target) < 0 && observerMap.store.contains(observer)) {
            // Pushed while the observer's callback runs, so that observers added from that
            // callback stop at or below this state.
            parentStates.add(entry.state);
            LifecycleEvent event = LifecycleEvent.upFrom(entry.state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatchEvent(owner, event);
            ListUtilsKt.removeLast(parentStates);
            target = targetStateFor(observer);
        }
        if (!reentrant) {
            sync();
        }
        addingObserverCounter--;
    }

    public final void removeObserver(LifecycleKey observer) {
        checkMainThread("removeObserver");
        observerMap.store.remove(observer);
    }

    // The lowest of this state, the state of the observer added just before, and the innermost parent state.
    private LifecycleState targetStateFor(Object observer) {
        // previous ends as the state of the entry just before this observer in the map's order, or
        // null when the observer is first.
        LifecycleState previous = null;
        for (Object o : observerMap.store.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (e.getKey() == observer) {
                break;
            }
            previous = ((LifecycleEntry) e.getValue()).state;
        }
        LifecycleState parent = parentStates.isEmpty() ? null : (LifecycleState) parentStates.get(parentStates.size() - 1);
        LifecycleState result = state;
        if (previous != null && previous.compareTo(result) < 0) {
            result = previous;
        }
        if (parent != null && parent.compareTo(result) < 0) {
            result = parent;
        }
        return result;
    }

    private void moveToState(LifecycleState next) {
        LifecycleState current = state;
        if (current == next) {
            return;
        }
        // Going straight from INITIALIZED to DESTROYED is rejected; a call with the current state
        // already returned above without effect.
        if (current == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + current + " in component " + ownerRef.get());
        }
        state = next;
        // Inside a callback or an addObserver, only the new state is recorded, and the sync
        // already running sees the flag and restarts.
        if (handlingEvent || addingObserverCounter != 0) {
            newEventOccurred = true;
            return;
        }
        handlingEvent = true;
        sync();
        handlingEvent = false;
        // After a full sync to DESTROYED, all observers are dropped by swapping in an empty map.
        if (state == LifecycleState.DESTROYED) {
            observerMap.store = new KeyedMap();
        }
    }

    private boolean isSynced() {
        KeyedMap store = observerMap.store;
        if (store.isEmpty()) {
            return true;
        }
        List entries = new ArrayList(store.values());
        LifecycleState eldest = ((LifecycleEntry) entries.get(0)).state;
        LifecycleState newest = ((LifecycleEntry) entries.get(entries.size() - 1)).state;
        // targetStateFor caps each added observer at its predecessor's state, so the eldest holds
        // the highest state and the newest the lowest. When both match the registry, every
        // observer does.
        return eldest == newest && state == newest;
    }

    private void sync() {
        LifecycleOwner owner = (LifecycleOwner) ownerRef.get();
        if (owner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        while (!isSynced()) {
            newEventOccurred = false;
            List entries = new ArrayList(observerMap.store.entrySet());
            LifecycleState eldest = ((LifecycleEntry) ((Map.Entry) entries.get(0)).getValue()).state;
            // When the registry state has dropped below the eldest observer's, the walk lowers
            // observers from newest to eldest, and a new event breaks it off.
            if (state.compareTo(eldest) < 0) {
                // Down from the newest observer to the eldest.
                List reversed = new ArrayList(entries);
                Collections.reverse(reversed);
                LifecycleSyncRule down = new LifecycleSyncRule(this, owner, 0);
                for (Object e : reversed) {
                    if (newEventOccurred) {
                        break;
                    }
                    down.invoke(e);
                }
            }
            entries = new ArrayList(observerMap.store.entrySet());
            if (!newEventOccurred && !entries.isEmpty()) {
                LifecycleState newest = ((LifecycleEntry) ((Map.Entry) entries.get(entries.size() - 1)).getValue()).state;
                // The upward walk runs only when the newest, lowest observer is below the registry
                // state, and it goes eldest first.
                if (state.compareTo(newest) > 0) {
                    LifecycleSyncRule up = new LifecycleSyncRule(this, owner, 1);
                    for (Object e : entries) {
                        if (newEventOccurred) {
                            break;
                        }
                        up.invoke(e);
                    }
                }
            }
        }
        newEventOccurred = false;
    }

    private void checkMainThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }
}
