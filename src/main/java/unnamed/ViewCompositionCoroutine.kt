package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

import wiki.zyue.timeline.R

/** Stores [value] under this entry's key. */
internal suspend fun PreferenceEntry.write(value: PreferenceValue) {
    store.put(key, value)
}

/** Forwards [value] to this sink. */
internal suspend fun ValueSink.forward(value: Any?) {
    send(value)
}

/** Flushes the tracker every 10 seconds while the scope is active. */
internal suspend fun CoroutineScope.flushPeriodically(tracker: ActivityTracker) {
    while (isActive) {
        // The first flush happens 10 s after start. Cancellation during the delay ends the loop by
        // throwing.
        delay(10000L)
        tracker.flush(tracker.windowStart(), tracker.clock.currentTimeMillis())
    }
}

/** Records every event received from the tracker's channel. */
internal suspend fun ActivityTracker.drainEvents() {
    for (event in events) {
        record(event.type, event.startMillis, event.endMillis)
    }
}

/**
 * Waits on this layout's state; when that ends, normally or not, clears the view's
 * composition context tag if it still refers to this layout.
 */
internal suspend fun ComposeLayout.attachComposition(v: View) {
    try {
        state.first { it.isShutDown }
    } finally {
        // Identity check, so a tag that now points to another layout is left in place. It also
        // runs on cancellation.
        if (ComposeUtils.compositionOf(v) === this) {
            v.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
