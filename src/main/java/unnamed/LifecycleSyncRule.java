/*
 * Steps one lifecycle observer, given as a map entry of key and entry, toward jobHolder.state by
 * dispatching one event per step. kind 0 walks the entry's state down while it is above that
 * target; any other kind walks it up while it is below. Around each dispatch a state is pushed
 * onto jobHolder.parentStates and popped afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleSyncRule implements Function1 {
    public final int kind;
    public final JobHolder syncState;
    public final LifecycleOwner observer;

    public LifecycleSyncRule(JobHolder jobHolder, LifecycleOwner lifecycleOwner, int kind) {
        this.kind = kind;
        this.syncState = jobHolder;
        this.observer = lifecycleOwner;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LifecycleOwner lifecycleOwner = this.observer;
        JobHolder jobHolder = this.syncState;
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                // Throws NullPointerException on a null entry before any state is read.
                entry.getClass();
                LifecycleKey lifecycleKey = (LifecycleKey) entry.getKey();
                LifecycleEntry lifecycleEntry = (LifecycleEntry) entry.getValue();
                // Each pass re-reads the entry's state, so the loop stops once it is no longer
                // above jobHolder.state, or as soon as a new event is flagged or the key leaves
                // the map during a dispatch.
                while (lifecycleEntry.state.compareTo(jobHolder.state) > 0 && !jobHolder.newEventOccurred && ((KeyedMap) jobHolder.observerMap.store).contains(lifecycleKey)) {
                    // Event that moves one state down from the observer's current state
                    LifecycleEvent downEvent;
                    switch (lifecycleEntry.state.ordinal()) {
                        case 2:
                            downEvent = LifecycleEvent.ON_DESTROY;
                            break;
                        case 3:
                            downEvent = LifecycleEvent.ON_STOP;
                            break;
                        case 4:
                            downEvent = LifecycleEvent.ON_PAUSE;
                            break;
                        default:
                            downEvent = null;
                            break;
                    }
                    // A state with no downward event is reported through StateErrors.fail, and the
                    // method then returns null instead of Unit.
                    if (downEvent == null) {
                        StateErrors.fail(lifecycleEntry.state, "no event down from ");
                        return null;
                    }
                    ArrayList arrayList = jobHolder.parentStates;
                    // Down steps push the state the event leads to; up steps push the state the
                    // observer is leaving. Both pop it right after dispatch.
                    arrayList.add(downEvent.targetState());
                    lifecycleEntry.dispatchEvent(lifecycleOwner, downEvent);
                    ListUtilsKt.removeLast(arrayList);
                }
                return unit;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                LifecycleKey lifecycleKey = (LifecycleKey) entry.getKey();
                LifecycleEntry lifecycleEntry = (LifecycleEntry) entry.getValue();
                while (lifecycleEntry.state.compareTo(jobHolder.state) < 0 && !jobHolder.newEventOccurred && ((KeyedMap) jobHolder.observerMap.store).contains(lifecycleKey)) {
                    ArrayList arrayList = jobHolder.parentStates;
                    arrayList.add(lifecycleEntry.state);
                    // Event that moves one state up from the observer's current state
                    LifecycleEvent upEvent;
                    switch (lifecycleEntry.state.ordinal()) {
                        case 1:
                            upEvent = LifecycleEvent.ON_CREATE;
                            break;
                        case 2:
                            upEvent = LifecycleEvent.ON_START;
                            break;
                        case 3:
                            upEvent = LifecycleEvent.ON_RESUME;
                            break;
                        default:
                            upEvent = null;
                            break;
                    }
                    // Only ordinals 1 to 3 have an up event; any other ordinal fails the same way
                    // as the down branch.
                    if (upEvent == null) {
                        StateErrors.fail(lifecycleEntry.state, "no event up from ");
                        return null;
                    }
                    lifecycleEntry.dispatchEvent(lifecycleOwner, upEvent);
                    ListUtilsKt.removeLast(arrayList);
                }
                return unit;
            }
        }
    }
}
