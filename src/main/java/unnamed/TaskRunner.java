/*
 * Serves many different disposers: switching_field, fixed at construction, picks which cleanup
 * dispose runs. The two captured objects have a different type in each case, with
 * $this_runCatching as the owner and $block as the item to detach. The class also acts as an
 * Executor that runs each task at once on the calling thread. Most cases remove one registration
 * from a collection, and some clear a field only if it still points at the captured value.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TaskRunner implements Disposable, java.util.concurrent.Executor {
    public final int switching_field;
    public final Object $this_runCatching;
    public final Object $block;

    public TaskRunner(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.$this_runCatching = obj;
        this.$block = obj2;
    }

    // As a direct executor (the profile installer's): each task runs on the calling thread.
    public TaskRunner() {
        this(-1, null, null);
    }

    @Override
    public final void execute(Runnable task) {
        task.run();
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        switch (this.switching_field) {
            // Tears down a Koin container in a fixed order: holder state, running scopes, queued
            // entries, definitions and properties, with a check on extensions last.
            case 0:
                ((ObservableStateHolder) this.$this_runCatching).state.clear();
                Koin registry = (Koin) this.$block;
                ScopeDispatcher dispatcher = registry.dispatcher;
                // The scopes are copied to an array first so the map can be cleared after every
                // scope has been closed under its own lock.
                Object[] array = ((ConcurrentHashMap) dispatcher.running).values().toArray(new ScopeRegistry[0]);
                int length = array.length;
                int i = 0;
                while (i < length) {
                    ScopeRegistry entry = (ScopeRegistry) array[i];
                    entry.getClass();
                    // Each scope is closed while holding that scope's own monitor.
                    synchronized (entry) {
                        entry.close();
                        i++;
                    }
                }
                ((ConcurrentHashMap) dispatcher.running).clear();
                ((Set) dispatcher.queue).clear();
                // The definitions are snapshotted, each drops its instance, and then the map is cleared.
                ConcurrentHashMap timers = registry.registry.definitions;
                Definition[] updateTimers = (Definition[]) timers.values().toArray(new Definition[0]);
                for (Definition updateTimer : updateTimers) {
                    updateTimer.reset();
                }
                timers.clear();
                registry.properties.clear();
                Collection collection = registry.extensions.values();
                collection.getClass();
                Iterator iterator = ((Iterable) collection).iterator();
                // Checks only whether any extension remains, so at most one leak report is made
                // however many remain.
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    StateErrors.reportLeak();
                }
                break;
            // Removes the captured observer from the owner's lifecycle.
            case 1:
                ((LifecycleOwner) this.$this_runCatching).getLifecycle().removeObserver((LifecycleKey) this.$block);
                break;
            case 2:
                BindingList bindingList = (BindingList) this.$this_runCatching;
                ValueBinding valueBinding = (ValueBinding) this.$block;
                ArrayList arrayList = bindingList.bindings;
                // A Kotlin read-only collection type would raise ClassCastException here before
                // removal. ArrayList.remove then drops only the first equal binding.
                if ((arrayList instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(arrayList instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
                    kotlin.jvm.internal.TypeIntrinsics.throwCce(arrayList, "kotlin.collections.MutableCollection");
                    throw null;
                }
                arrayList.remove(valueBinding);
                break;
            // Hands a ControllerTask to the controller's runTask instead of undoing anything here.
            case 3:
                ((MembershipSyncController) this.$this_runCatching).runTask(new ControllerTask((TaskTarget) this.$block, null, 1));
                break;
            case 4:
                PressFeedback pressFeedback = (PressFeedback) this.$this_runCatching;
                Handler2 handler2 = (Handler2) this.$block;
                pressFeedback.listeners.remove(handler2);
                break;
            case 5:
                EditorSession editorSession = (EditorSession) this.$this_runCatching;
                // Clears the session, together with inputConfig, only if it is still the captured
                // token, so an older disposer cannot wipe a newer session.
                if (editorSession.session == ((Token) this.$block)) {
                    editorSession.session = null;
                    editorSession.inputConfig = null;
                }
                break;
            case 6:
                ((SavedStateHolder) this.$this_runCatching).store.remove(this.$block);
                break;
            // Cancels the task first, then clears the holder's reference to it.
            case 7:
                ((CancellableTask) this.$this_runCatching).cancel();
                ((SessionHolder) this.$block).activeTask = null;
                break;
            case 8:
                StateHolder2 stateHolder2 = (StateHolder2) this.$this_runCatching;
                // Uses the same identity guard as case 5: the session and current state are
                // cleared only for the captured engine.
                if (stateHolder2.lastSession == ((Engine) this.$block)) {
                    stateHolder2.lastSession = null;
                    stateHolder2.currentState.setValue(null);
                }
                break;
            case 9:
                ((MembershipSyncController) this.$this_runCatching).lock.remove(this.$block);
                break;
            case 10:
                ((ListenerRegistry) this.$this_runCatching).listeners.remove((Function1) this.$block);
                break;
            case 11:
                ViewTreeNode subscriptionRegistry = (ViewTreeNode) this.$this_runCatching;
                ViewTreeNode observer = (ViewTreeNode) this.$block;
                subscriptionRegistry.children.remove(observer);
                break;
            case 12:
                SubscriptionRegistry subscriptionRegistry2 = (SubscriptionRegistry) this.$this_runCatching;
                Binding binding = (Binding) this.$block;
                subscriptionRegistry2.getClass();
                StateDelegate value2 = (StateDelegate) binding.state.getValue();
                // Nothing is removed when the binding's state holds null.
                if (value2 != null) {
                    AnimatedValueStore key2 = value2.store;
                    subscriptionRegistry2.subscriptions.remove(key2);
                }
                break;
            case 13:
                ViewTreeNode subscriptionRegistry3 = (ViewTreeNode) this.$this_runCatching;
                NodeListener key3 = (NodeListener) this.$block;
                subscriptionRegistry3.listeners.remove(key3);
                break;
            default:
                InsetsLookup attachListener = (InsetsLookup) this.$this_runCatching;
                View v = (View) this.$block;
                // Counts attachments. Each dispose decrements the count, and the insets listener,
                // animation callback and attach listener are removed only when it reaches 0. For
                // example, 2 becomes 1 and keeps them, while 1 becomes 0 and removes them.
                int count = attachListener.accessors;
                int i2 = count - 1;
                attachListener.accessors = i2;
                if (i2 == 0) {
                    v.setOnApplyWindowInsetsListener(null);
                    v.setWindowInsetsAnimationCallback(null);
                    v.removeOnAttachStateChangeListener(attachListener.listener);
                }
                break;
        }
    }
}
