/*
 * Keeps an in-memory log of validated analytics events in state flows, and records events only
 * while enabledState is true. Each event gets a sequence number, a timestamp and the session id.
 * The log keeps the newest 5000 entries, and countState mirrors its size after each change.
 * Turning recording off empties the log.
 */
package unnamed;

import java.util.List;

public final class EventRecorder implements AnalyticsTracker {
    public final String sessionId;
    public long sequence;
    public final MutableStateFlow enabledState = ChannelFactory.createState(true);
    public final MutableStateFlow eventsState = ChannelFactory.createState(EmptyList.INSTANCE);
    public final MutableStateFlow countState = ChannelFactory.createState(0);
    public final Flow4 enabledFlow;

    public EventRecorder(CivilClock clock) {
        // The session id is fixed per instance and is derived from construction time in
        // milliseconds.
        this.sessionId = "s-" + System.currentTimeMillis();
        this.enabledFlow = ErrorLogger.asFlow(this.enabledState);
    }

    @Override
    public final Flow4 getEnabledFlow() {
        return this.enabledFlow;
    }

    @Override
    public final void record(NamedMapSource namedMapSource) {
        RegexPattern regexPattern;
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            regexPattern = EventNameValidator.EVENT_NAME_PATTERN;
            // Events that fail property validation are dropped without notice.
            if (EventNameValidator.validateEventProperties(namedMapSource)) {
                MutableStateFlow mutableStateFlow;
                while (true) {
                    Object value = this.eventsState.getValue();
                    mutableStateFlow = this.eventsState;
                    Object obj = value;
                    // The sequence number is taken on every attempt, so a failed compare-and-set
                    // leaves a gap in the numbering.
                    long j = nextSequence();
                    EventEntry eventEntry = new EventEntry(j, System.currentTimeMillis(), this.sessionId, namedMapSource);
                    // Compare-and-set retries until no concurrent writer changed the list.
                    // takeLast keeps the newest 5000 entries, dropping the oldest.
                    if (mutableStateFlow.compareAndSet(obj, CollectionUtils.takeLast(5000, CollectionUtils.plus((List) value, eventEntry)))) {
                        break;
                    }
                }
                // The count is read after the loop, so it can already include entries added
                // concurrently.
                this.countState.set(null, Integer.valueOf(((List) mutableStateFlow.getValue()).size()));
            }
        }
    }

    /**
     * Synchronization gives concurrent callers distinct, increasing numbers, starting at 1.
     */
    private synchronized long nextSequence() {
        return ++this.sequence;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabledState.set(null, z);
        if (!z) {
            this.eventsState.set(null, EmptyList.INSTANCE);
        }
        this.countState.set(null, Integer.valueOf(((List) this.eventsState.getValue()).size()));
    }
}
